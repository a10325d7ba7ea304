/*
 * Fills a lazy list for one ContentLambda, with contents chosen by its kind. Each branch casts the
 * positional slots arg1 to arg5 and p1 to the types that kind expects, so the same slot means
 * different things in different kinds, and a wrong type throws ClassCastException. Single rows go
 * through LazyItems.item. Repeated rows go through scope.items with a key lambda, a content-type
 * lambda and item content, each wrapped in a ComposableLambda. Rows appear in the order they are
 * added. Every branch returns Unit.
 */
package app.navigation

import android.content.Context
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import composable.ComposableLambda
import familyui.HeaderItemContent
import familyui.ItemKeyLambda
import familyui.ListItemContent
import familyui.OptionContentType
import familyui.ProfileItemContent
import familyui.ResultContentType
import familyui.ResultItemContent
import familyui.SearchSectionContent
import familyui.SearchSingletons
import familyui.SectionItemContent
import familyui.SettingsSingletons
import familyui.SuggestionContentType
import keys.MemberKeyLambda
import lazylist.LazyItems
import ui.state.LazyListScope
import runtime.ItemLambda
import app.cel.functions.MutableState
import screens.ContentTypeLambda
import screens.MemberContentType
import screens.MemberRowContent
import screens.ScreenSingletons
import screens.SearchHeaderContent
import viewmodel.MemberSearchState
import viewmodel.SearchViewModel
import viewmodel.SettingsState
import viewmodel.ToggleOption

// App branches of ContentLambda whose types are not in the tree: the member search rows (kind 4),
// the settings list (8), the member search list (9) and the toggle option list (the former
// default). Nothing in the tree builds these kinds; they rejoin ContentLambda's switch once their
// item contents compile.
internal fun ContentLambda.contentItems(p1: Any?): Any? {
        // Any kind other than 4, 8 and 9 lands in the else branch. That branch has no guard of its
        // own, so an unexpected kind is read as the toggle option list.
        when (kind) {
            4 -> {
                val query = arg3 as String
                val results = arg1 as List<*>
                val member = arg2 as Member
                val relatives = arg4 as List<*>
                val onSelect = arg5 as Function1<*, *>
                val scope = p1 as LazyListScope
                val header = SearchHeaderContent(query, 0)
                LazyItems.item(scope, ComposableLambda(-853734759, header, true))
                // The no-results row needs a trimmed query of at least 2 characters and an empty
                // results list. For example, " a " trims to length 1 and gets no row, while "ab"
                // with no results gets one. An empty results list still reaches scope.items below,
                // with a count of 0.
                if (query.trim().length >= 2 && results.isEmpty()) {
                    LazyItems.item(scope, ScreenSingletons.noResultsItem)
                }
                val keyLambda = MemberKeyLambda(23)
                val contentType = MemberContentType
                val size = results.size
                // The keys, content types and row content are all built over the same results list
                // whose size is the item count. That keeps index i pointing at the same element in
                // all three.
                val keys = ItemLambda(3, keyLambda, results)
                val contentTypes = ContentTypeLambda(0, contentType, results)
                val itemContent = MemberRowContent(results, member, relatives, onSelect)
                scope.items(size, keys, contentTypes, ComposableLambda(802480018, itemContent, true))
                return Unit
            }
            8 -> {
                val settingsState = arg1 as SettingsState
                val context = arg2 as Context
                val onPrimaryAction = arg3 as Function0<*>
                val onSecondaryAction = arg4 as Function0<*>
                val onTertiaryAction = arg5 as Function0<*>
                val scope = p1 as LazyListScope
                // The settings rows are added in a fixed order: header, profile, section, then the
                // footer singleton.
                val header = HeaderItemContent(settingsState, 2)
                LazyItems.item(scope, ComposableLambda(2146991172, header, true))
                val profile = ProfileItemContent(settingsState, context, onPrimaryAction, 0)
                LazyItems.item(scope, ComposableLambda(-599812485, profile, true))
                val section = SectionItemContent(settingsState, onSecondaryAction, onTertiaryAction, 0)
                LazyItems.item(scope, ComposableLambda(1543671676, section, true))
                LazyItems.item(scope, SettingsSingletons.footerItem)
                return Unit
            }
            9 -> {
                val user = arg1 as AppUser
                // Slot order differs from declaration order here: the search state comes from
                // arg5, the view model from arg2, the click callback from arg3 and the admin state
                // from arg4.
                val searchState = arg5 as MutableState<*>
                val viewModel = arg2 as SearchViewModel
                val onResultClick = arg3 as Function1<*, *>
                val adminState = arg4 as MutableState<*>
                val scope = p1 as LazyListScope
                // searchState.value is read and cast again at each check. Every condition below
                // therefore sees the state's current value when the list is built.
                if (!(searchState.value as MemberSearchState).suggestions.isEmpty()) {
                    LazyItems.item(scope, SearchSingletons.suggestionsHeader)
                    val suggestions = (searchState.value as MemberSearchState).suggestions
                    val keyLambda = ItemKeyLambda(23)
                    val contentType = SuggestionContentType
                    val size = suggestions.size
                    val keys = ItemLambda(10, keyLambda, suggestions)
                    val contentTypes = ContentTypeLambda(7, contentType, suggestions)
                    val itemContent = ListItemContent(suggestions, user, viewModel, 0)
                    scope.items(size, keys, contentTypes, ComposableLambda(802480018, itemContent, true))
                }
                LazyItems.item(scope, SearchSingletons.searchHeader)
                // The last argument picks the SectionItemContent variant: 3 here, 2 and 0 in the
                // settings branch, 4 in the toggle branch.
                val searchField = SectionItemContent(searchState, viewModel, user, 3)
                LazyItems.item(scope, ComposableLambda(174606049, searchField, true))
                if (!(searchState.value as MemberSearchState).query.isBlank()) {
                    val querySection = SearchSectionContent(searchState, 0)
                    LazyItems.item(scope, ComposableLambda(309442342, querySection, true))
                }
                // Loading takes precedence over the result rows. With query "ann" and isLoading
                // true, only the loading row follows the query section, and neither the empty row
                // nor the results are added.
                if ((searchState.value as MemberSearchState).isLoading) {
                    LazyItems.item(scope, SearchSingletons.loadingItem)
                } else if (!(searchState.value as MemberSearchState).query.isBlank()) {
                    // The results block adds three parts in order: header, one row per result,
                    // then a footer. An empty list gets the single empty-results row instead.
                    if ((searchState.value as MemberSearchState).results.isEmpty()) {
                        LazyItems.item(scope, SearchSingletons.emptyResultsItem)
                    } else {
                        val resultsHeader = SearchSectionContent(searchState, 1)
                        LazyItems.item(scope, ComposableLambda(2054880472, resultsHeader, true))
                        val results = (searchState.value as MemberSearchState).results
                        val keyLambda = ItemKeyLambda(24)
                        val contentType = ResultContentType
                        val size = results.size
                        val keys = ItemLambda(11, keyLambda, results)
                        val contentTypes = ContentTypeLambda(8, contentType, results)
                        val itemContent = ResultItemContent(0, onResultClick, results)
                        scope.items(size, keys, contentTypes, ComposableLambda(802480018, itemContent, true))
                        val resultsFooter = SearchSectionContent(searchState, 2)
                        LazyItems.item(scope, ComposableLambda(-1066458815, resultsFooter, true))
                    }
                }
                // The admin section is added last and depends only on user.isAdmin, not on the
                // search state.
                if (user.isAdmin) {
                    val adminSection = SearchSectionContent(adminState, 3)
                    LazyItems.item(scope, ComposableLambda(998569060, adminSection, true))
                }
                return Unit
            }
            else -> {
                val options = arg1 as List<*>
                val selected = arg2 as List<*>
                val sectionState = arg5 as MutableState<*>
                val selectionState = arg3 as MutableState<*>
                val onToggle = arg4 as Function1<*, *>
                val scope = p1 as LazyListScope
                val header = SectionItemContent(selected, sectionState, selectionState, 4)
                LazyItems.item(scope, ComposableLambda(1387583623, header, true))
                // Only enabled options are listed. For example, [A enabled, B disabled, C enabled]
                // gives a count of 2, and index 1 maps to C, because the count, both lambdas and
                // the content all use this filtered list.
                val enabledOptions = ArrayList<Any?>()
                for (option in options) {
                    if ((option as ToggleOption).enabled) {
                        enabledOptions.add(option)
                    }
                }
                val keyLambda = ItemKeyLambda(25)
                val contentType = OptionContentType
                val size = enabledOptions.size
                val keys = ItemLambda(14, keyLambda, enabledOptions)
                val contentTypes = ItemLambda(15, contentType, enabledOptions)
                val itemContent = ListItemContent(enabledOptions, selectionState, onToggle, 1)
                scope.items(size, keys, contentTypes, ComposableLambda(802480018, itemContent, true))
                return Unit
            }
        }
}
