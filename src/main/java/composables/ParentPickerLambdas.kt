package composables

// The additional-parent picker's callbacks (ScreenLambda's default kind) under the names it calls: OptionMapper 19
// (the member's full name as its label) and StateSetter 15 (a pick is stored in the picked-parent state), the kinds
// beside those the add-child form's gender dropdown (FamilyEditContent 24) builds.

typealias ParentLabelLambda = app.ui.screens.OptionMapper

typealias ParentStateLambda = app.ui.screens.StateSetter
