// The admin screens' blocks under the package compiled code names them in (MemberListItemContent kind 0).
package components

typealias AdminComponents = app.ui.admin.AdminComponents
