/*
 * Builds four ordinal-to-case tables once at class load, for UserRole, ApprovalStatus, ActionStyle
 * and MemberStatus, so switches can branch on small fixed numbers. Each table is sized by its
 * enum's values().length and filled one constant at a time inside its own try. A constant that
 * cannot be resolved throws NoSuchFieldError, is skipped, and leaves its slot 0, which no case
 * uses. The tables are built in field order and do not depend on one another.
 */
package app.ui.screens;

import com.valtetro.app.core.model.ApprovalStatus;
import com.valtetro.app.core.model.MemberStatus;
import com.valtetro.app.core.model.UserRole;
import ui.ActionStyle;

public abstract class RoleStatusSwitchMap {
    public static final int[] $SwitchMap$com$valtetro$app$core$model$UserRole;
    public static final int[] $SwitchMap$com$valtetro$app$core$model$ApprovalStatus;
    public static final int[] $SwitchMap$ui$ActionStyle;
    public static final int[] $SwitchMap$com$valtetro$app$core$model$MemberStatus;

    static {
        // A constant's case number is read as roles[constant.ordinal()]; for ADMIN that lookup
        // yields 2 whatever ordinal ADMIN has.
        int[] roles = new int[UserRole.values().length];
        try {
            roles[UserRole.SUPER_ADMIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            roles[UserRole.ADMIN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            roles[UserRole.MEMBER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$valtetro$app$core$model$UserRole = roles;
        int[] approvals = new int[ApprovalStatus.values().length];
        try {
            approvals[ApprovalStatus.APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            approvals[ApprovalStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            approvals[ApprovalStatus.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$valtetro$app$core$model$ApprovalStatus = approvals;
        int[] styles = new int[ActionStyle.values().length];
        try {
            styles[ActionStyle.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            styles[ActionStyle.Secondary.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            styles[ActionStyle.Admin.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            styles[ActionStyle.Danger.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ui$ActionStyle = styles;
        // A new int array starts at all 0, so any MemberStatus constant besides LIVING, LATE and
        // UNKNOWN maps to 0.
        int[] statuses = new int[MemberStatus.values().length];
        try {
            statuses[MemberStatus.LIVING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statuses[MemberStatus.LATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statuses[MemberStatus.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$valtetro$app$core$model$MemberStatus = statuses;
    }
}
