/*
 * Captures every argument of MainNavKt.HomeScaffold, and on invoke calls it again with those
 * values plus the composer it is given. The stored change flags are OR-ed with 1 and passed
 * through b1.s_2.G on each call. Apart from the composer and that flag, every call uses the same
 * captured values.
 */
package app.navigation4;

import app.family.FamilyViewModel;

import com.valtetro.app.core.model.AppUser;

public final class MainScreenLambda implements ge.e_2 {
    public final String $currentRoute;
    public final ge.a_2 $onBack;
    public final ge.c_2 $subtitleFor;
    public final ge.c_2 $titleFor;
    /**
     * Passed in by the builder. Only ever read as $$changed | 1, so bit 0 is set on every call
     * whatever value was stored.
     */
    public final int $$changed;
    public final AppUser $currentUser;
    public final ge.c_2 $detailFor;
    public final ge.c_2 $extraFor;
    public final ge.a_2 $onDelete;
    public final ge.a_2 $onEdit;
    public final ge.a_2 $onSave;
    public final ge.a_2 $onCancel;
    public final ge.a_2 $onRefresh;
    public final ge.a_2 $onSelect;
    public final ge.e_2 content;
    public final ge.a_2 $onOpenTree;
    public final ge.a_2 $onOpenHome;
    public final ge.a_2 $onShare;
    public final ge.a_2 $onPhoto;
    public final ge.a_2 $onToggle;
    public final ge.a_2 $onSearch;
    public final ge.a_2 $onClear;
    public final ge.a_2 $onAddMember;
    public final ge.a_2 $onRemoveMember;
    public final ge.a_2 $onConfirm;
    public final ge.a_2 $onDismiss;
    public final ge.a_2 $onNext;
    public final ge.a_2 $onPrevious;
    public final ge.a_2 $onExpand;
    public final ge.a_2 $onCollapse;
    public final ge.a_2 $onReset;
    public final ge.e_2 sheetContent;
    public final FamilyViewModel $vm;

    /**
     * Parameters are stored as given; the field declarations are in a different order, but invoke
     * passes them in this constructor order, which is the order HomeScaffold takes.
     */
    public MainScreenLambda(AppUser currentUser, String currentRoute, ge.a_2 onBack, ge.c_2 titleFor, ge.c_2 subtitleFor, ge.c_2 detailFor, ge.c_2 extraFor, ge.a_2 onEdit, ge.a_2 onDelete, ge.a_2 onSave, ge.a_2 onCancel, ge.a_2 onRefresh, ge.a_2 onSelect, ge.e_2 content, ge.a_2 onOpenTree, ge.a_2 onOpenHome, ge.a_2 onShare, ge.a_2 onPhoto, ge.e_2 sheetContent, ge.a_2 onToggle, ge.a_2 onSearch, ge.a_2 onClear, ge.a_2 onAddMember, ge.a_2 onRemoveMember, ge.a_2 onConfirm, ge.a_2 onDismiss, ge.a_2 onNext, ge.a_2 onPrevious, ge.a_2 onExpand, ge.a_2 onCollapse, ge.a_2 onReset, FamilyViewModel familyViewModel, int changed) {
        this.$currentUser = currentUser;
        this.$currentRoute = currentRoute;
        this.$onBack = onBack;
        this.$titleFor = titleFor;
        this.$subtitleFor = subtitleFor;
        this.$detailFor = detailFor;
        this.$extraFor = extraFor;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onSave = onSave;
        this.$onCancel = onCancel;
        this.$onRefresh = onRefresh;
        this.$onSelect = onSelect;
        this.content = content;
        this.$onOpenTree = onOpenTree;
        this.$onOpenHome = onOpenHome;
        this.$onShare = onShare;
        this.$onPhoto = onPhoto;
        this.sheetContent = sheetContent;
        this.$onToggle = onToggle;
        this.$onSearch = onSearch;
        this.$onClear = onClear;
        this.$onAddMember = onAddMember;
        this.$onRemoveMember = onRemoveMember;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$onNext = onNext;
        this.$onPrevious = onPrevious;
        this.$onExpand = onExpand;
        this.$onCollapse = onCollapse;
        this.$onReset = onReset;
        this.$vm = familyViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.k0_2 composer = (b1.k0_2) obj;
        ((Integer) obj2).getClass();
        int G2 = b1.s_2.G(this.$$changed | 1);
        // content and sheetContent are forwarded as they are, typed with the same interface as
        // this class, after the 31 callbacks and before the view model, composer and flag.
        MainNavKt.HomeScaffold(this.$currentUser, this.$currentRoute, this.$onBack, this.$titleFor, this.$subtitleFor, this.$detailFor, this.$extraFor, this.$onEdit, this.$onDelete, this.$onSave, this.$onCancel, this.$onRefresh, this.$onSelect, this.content, this.$onOpenTree, this.$onOpenHome, this.$onShare, this.$onPhoto, this.sheetContent, this.$onToggle, this.$onSearch, this.$onClear, this.$onAddMember, this.$onRemoveMember, this.$onConfirm, this.$onDismiss, this.$onNext, this.$onPrevious, this.$onExpand, this.$onCollapse, this.$onReset, this.$vm, composer, G2);
        return rd.a0_2.a;
    }
}
