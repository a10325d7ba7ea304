/*
 * Builds lazy-list contents for DispatchLambda, or handles a search submit, chosen by its tag.
 * Each list branch casts the lambda's arg0, arg1 and arg2 and the ListContentScope passed as p1.
 * It then registers rows with a count, a key function or null, a content-type function and a
 * TrackedLambda that wraps the row content. Some branches also add a header or footer item around
 * the rows. memberItems creates the tag-20 lambda from a user, member actions and a mutable
 * members state.
 */
package app.screens

import app.family.FamilyListState
import app.family.KeyedQuery
import app.family.MemberActions
import app.family.MemberListState
import app.family.ProfileEditor
import app.family.ScreenListState
import app.family.SectionedListState
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.data.model.BloodGroup
import com.valtetro.app.data.model.DocumentType
import components.BloodGroupItemType
import components.ContentTypeFunction
import components.DocumentHeader
import components.DocumentItemType
import components.FamilyItemType
import components.FamilySections
import components.FilterOption
import components.ItemKeys
import components.KeyFunction
import components.MemberItemType
import components.RowItemType
import components.SectionHeader
import components.SectionItemContent
import components.SectionItemType
import components.SectionKeys
import components.StoryChipContent
import components.StoryItemType
import components.StringChipContent
import components.StringItemType
import composable.TrackedLambda
import lazylist.ListContentScope
import lazylist.ListScopes
import listitems.IndexedContent
import listitems.ItemContent
import listitems.ItemContentType
import runtime.ItemKeyFunction
import runtime.ReadableValue
import sections.ScreenSections

// App branches of DispatchLambda whose types are not in the tree yet: the list items of the family,
// filter, blood group, string, member, document type, story and section lists (16-22, 24), the
// search submit (27) and the screen list (the former default, reached as tag 28 from
// ProfileContentLambda). They rejoin DispatchLambda's switch once these compile.

internal fun memberItems(arg1: androidx.compose.runtime.MutableState<Any?>, arg0: AppUser, arg2: MemberActions) = DispatchLambda(arg0, arg2, arg1, 20)

/**
 * Tags missing from this when, such as 23, 25 or 26, fall to the else branch and its screen-list
 * casts. Every branch returns Unit.
 */
internal fun DispatchLambda.dispatchItems(p1: Any?): Any? = when (tag) {
    16 -> addListItems(p1)
    17 -> addRowItems(p1)
    18 -> addBloodGroupItems(p1)
    19 -> addStringItems(p1)
    20 -> addColumnItems(p1)
    21 -> addDocumentTypeItems(p1)
    22 -> addStoryItems(p1)
    24 -> addSectionItems(p1)
    27 -> onTextSubmit(p1)
    else -> {
        // arg0 must be a readable state whose value is a ScreenListState. Its value is read once
        // for the empty check and again for the size.
        val screenState = arg0 as ReadableValue
        val onOpen = arg2 as (Any?) -> Any?
        val onAction = arg1 as (Any?) -> Any?
        val listScope = p1 as ListContentScope
        // The header is added before anything else, so it comes first whether or not there are
        // entries.
        ListScopes.item(listScope, ScreenSections.header)
        // With no entries, a single empty-state item follows the header and no rows are added. For
        // example, 0 entries gives 2 items, while 3 entries gives the header plus 3 indexed rows.
        if ((screenState.value as ScreenListState).entries.isEmpty()) {
            ListScopes.item(listScope, ScreenSections.emptyState)
        } else {
            val size = (screenState.value as ScreenListState).entries.size
            val content = IndexedContent(onOpen, onAction, screenState, 2)
            // Unlike the keyed branches below, no key or content-type function is passed here.
            ListScopes.items(listScope, size, TrackedLambda(-1371957610, content, true))
        }
        Unit
    }
}

/**
 * Tag 16: arg0 must be a FamilyListState, and its items list drives the count, the keys and the
 * content types. The two callbacks go into ItemContent together with the state.
 */
private fun DispatchLambda.addListItems(p1: Any?): Any? {
    val onSelect = arg0 as FamilyListState
    val imagePicker = arg2 as (Any?) -> Any?
    val cursorBrush = arg1 as (Any?) -> Any?
    val listScope = p1 as ListContentScope
    val items = onSelect.items
    val keys = ItemKeys(15)
    val contentType = FamilyItemType
    val size = items.size
    // The key and content-type functions capture the same list that the count came from, so count,
    // keys and types stay in step for this pass.
    val key = ItemKeyFunction(7, keys, items)
    val type = ItemContentType(3, contentType, items)
    val content = ItemContent(items, onSelect, imagePicker, cursorBrush, 1)
    // 802480018 is the TrackedLambda key used by every items call in this file. Header items use
    // other keys.
    listScope.items(size, key, type, TrackedLambda(802480018, content, true))
    // The footer is added after the rows, so it stays the last item.
    ListScopes.item(listScope, FamilySections.footer)
    return Unit
}

/**
 * Tag 17: the rows come from FilterOption.entries rather than a captured list, so the count is the
 * enum's size. No key function is passed.
 */
private fun DispatchLambda.addRowItems(p1: Any?): Any? {
    val bloodGroupPickerVm = arg0 as List<*>
    val genderPickerVm = arg2 as (Any?) -> Any?
    val imagePickerState = arg1 as FilterOption
    val listScope = p1 as ListContentScope
    val entries = FilterOption.entries
    val contentType = RowItemType
    val size = entries.size
    val type = ItemContentType(5, contentType, entries)
    val content = ItemContent(entries, bloodGroupPickerVm, genderPickerVm, imagePickerState, 3)
    listScope.items(size, null, type, TrackedLambda(802480018, content, true))
    return Unit
}

/**
 * Tag 18: one keyed, typed row per BloodGroup entry. The ProfileEditor, the AppUser and the
 * mutable state go to each row's content.
 */
private fun DispatchLambda.addBloodGroupItems(p1: Any?): Any? {
    val confirmPassword = arg0 as ProfileEditor
    val suggestions = arg2 as AppUser
    val userRepository = arg1 as androidx.compose.runtime.MutableState<Any?>
    val listScope = p1 as ListContentScope
    val entries = BloodGroup.entries
    val keys = ItemKeys(22)
    val contentType = BloodGroupItemType
    val size = entries.size
    val key = ItemKeyFunction(12, keys, entries)
    val type = ItemContentType(9, contentType, entries)
    val content = ItemContent(entries, confirmPassword, suggestions, userRepository, 4)
    listScope.items(size, key, type, TrackedLambda(802480018, content, true))
    return Unit
}

/**
 * Tag 19: rows over the captured options list. The selection may be null and is handed to
 * StringChipContent along with onSelect.
 */
private fun DispatchLambda.addStringItems(p1: Any?): Any? {
    val options = arg0 as List<*>
    val selected = arg2 as String?
    val onSelect = arg1 as (Any?) -> Any?
    val listScope = p1 as ListContentScope
    val keys = ItemKeys(26)
    val contentType = StringItemType
    val size = options.size
    val key = ItemKeyFunction(16, keys, options)
    val type = ItemContentType(11, contentType, options)
    val content = StringChipContent(options, selected, onSelect, 1)
    listScope.items(size, key, type, TrackedLambda(802480018, content, true))
    return Unit
}

/**
 * Tag 20: arg1's value must be a MemberListState. Its members are read once here for the count and
 * the keys, and the state itself also goes to ItemContent.
 */
private fun DispatchLambda.addColumnItems(p1: Any?): Any? {
    val membersState: ReadableValue = arg1 as androidx.compose.runtime.MutableState<Any?>
    val user = arg0 as AppUser
    val memberActions = arg2 as MemberActions
    val listScope = p1 as ListContentScope
    val members = (membersState.value as MemberListState).members
    val keys = ItemKeys(28)
    val contentType = MemberItemType
    val size = members.size
    val key = ItemKeyFunction(18, keys, members)
    val type = ItemContentType(13, contentType, members)
    val content = ItemContent(members, user, memberActions, membersState, 5)
    listScope.items(size, key, type, TrackedLambda(802480018, content, true))
    return Unit
}

/**
 * Tag 21: a DocumentHeader item comes first, then one unkeyed row per DocumentType entry. The
 * header and the rows get the same nullable selection, callback and documents list.
 */
private fun DispatchLambda.addDocumentTypeItems(p1: Any?): Any? {
    val selectedType = arg0 as DocumentType?
    val onTypeSelected = arg2 as (Any?) -> Any?
    val documents = arg1 as List<*>
    val listScope = p1 as ListContentScope
    val header = DocumentHeader(selectedType, onTypeSelected, documents, 6)
    ListScopes.item(listScope, TrackedLambda(-112698236, header, true))
    val entries = DocumentType.entries
    val contentType = DocumentItemType
    val size = entries.size
    val type = ItemContentType(16, contentType, entries)
    val content = ItemContent(entries, documents, selectedType, onTypeSelected, 6)
    listScope.items(size, null, type, TrackedLambda(802480018, content, true))
    return Unit
}

/**
 * Tag 22: one chip per captured story, with no key. The content type comes from
 * ContentTypeFunction rather than ItemContentType.
 */
private fun DispatchLambda.addStoryItems(p1: Any?): Any? {
    val stories = arg0 as List<*>
    val selectedType = arg2 as StoryType?
    val onSelect = arg1 as (Any?) -> Any?
    val listScope = p1 as ListContentScope
    val contentType = StoryItemType
    val size = stories.size
    val type = ContentTypeFunction(2, contentType, stories)
    val content = StoryChipContent(stories, selectedType, onSelect, 3)
    listScope.items(size, null, type, TrackedLambda(802480018, content, true))
    return Unit
}

/**
 * Tag 24: arg0's value must be a SectionedListState. The header item captures the state itself,
 * and the rows are keyed through KeyFunction over SectionKeys.
 */
private fun DispatchLambda.addSectionItems(p1: Any?): Any? {
    val apiService = arg0 as ReadableValue
    val meetingRepository = arg2 as (Any?) -> Any?
    val service = arg1 as androidx.compose.runtime.MutableState<Any?>
    val scope = p1 as ListContentScope
    val header = SectionHeader(apiService, 2)
    ListScopes.item(scope, TrackedLambda(1514020777, header, true))
    val factory = (apiService.value as SectionedListState).items
    val keys = SectionKeys(6)
    val contentType = SectionItemType
    val size = factory.size
    val key = KeyFunction(12, keys, factory)
    val type = ContentTypeFunction(10, contentType, factory)
    val content = SectionItemContent(factory, meetingRepository, service, 1)
    scope.items(size, key, type, TrackedLambda(802480018, content, true))
    return Unit
}

/**
 * Tag 27: p1 must be the submitted String. It is passed first to arg0's one-argument callback,
 * then, paired with the KeyedQuery's key, to arg2's two-argument callback.
 */
private fun DispatchLambda.onTextSubmit(p1: Any?): Any? {
    val query = arg0 as (Any?) -> Any?
    val onQueryChange = arg2 as (Any?, Any?) -> Any?
    val value = arg1 as KeyedQuery
    val text = p1 as String
    query.invoke(text)
    onQueryChange.invoke(value.key, text)
    return Unit
}
