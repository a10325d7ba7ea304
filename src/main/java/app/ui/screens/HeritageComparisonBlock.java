/*
 * Compares a HeritageProfile with a FamilyAncestry in one of two ways, chosen by which constructor
 * built the object. Kind 0 emits four HeritageScreens.ComparisonResultCard calls, for origins,
 * ethnicity, blood group and haplogroups. Each card pairs the profile side, joined by sd.l_2.x0,
 * with the ancestry side and a HeritageScreens.compareNames result. After the cards come a y0.d7.g
 * call and a node built step by step on the composer that holds the disclaimer icon and text.
 * Every other kind makes the HeritageScreens.HeritageComparison call again.
 */
package app.ui.screens;

import app.heritage.HeritageScreens;
import app.heritage.UiHelpersKt;
import app.safety.SafetyColors;
import app.context.AppContextHolder;
import com.valtetro.app.R;
import com.valtetro.app.core.model.FamilyAncestry;
import com.valtetro.app.core.model.HeritageProfile;

import java.util.ArrayList;
import java.util.Iterator;

public final class HeritageComparisonBlock implements ge.e_2
{
    /**
     * Set to 0 by the two-argument constructor and to 1 by the three-argument one. Any value other
     * than 0 takes the default branch in invoke.
     */
    public final int variant;
    public final HeritageProfile profile;
    public final FamilyAncestry ancestry;

    /**
     * Sets variant to 1, so invoke passes these two objects to HeritageComparison rather than
     * drawing the cards itself.
     */
    public HeritageComparisonBlock(final HeritageProfile profile, final FamilyAncestry ancestry, final int overloadMarker) {
        this.variant = 1;
        this.profile = profile;
        this.ancestry = ancestry;
    }

    public HeritageComparisonBlock(final HeritageProfile profile, final FamilyAncestry ancestry) {
        this.variant = 0;
        this.profile = profile;
        this.ancestry = ancestry;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int variant = this.variant;
        final b1.k0_2 composer = (b1.k0_2)composerArg;
        switch (variant) {
            default: {
                // This branch does not read changedArg. b1.s_2.G receives the constant 1, not a
                // stored mask.
                HeritageScreens.HeritageComparison(this.profile, this.ancestry, composer, b1.s_2.G(1));
                return rd.a0_2.a;
            }
            case 0: {
                // changedArg must be an Integer here. Another type throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                final int intValue = (Integer)changedArg;
                // The first argument is the lowest bit of intValue. The second is true unless the
                // low two bits are exactly binary 10. For example, 3 gives (1, true) and 2 gives
                // (0, false). When composer.Q returns false, control jumps to composer.T() and no
                // card is emitted.
                if (composer.Q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String s = AppContextHolder.getString(R.string.heritage_comparison_origins);
                    final HeritageProfile profile = this.profile;
                    final FamilyAncestry ancestry = this.ancestry;
                    HeritageScreens.ComparisonResultCard(s, sd.l_2.x0(profile.origins(), null, null, null, null, 63), sd.l_2.x0(ancestry.getAncestralOrigins(), null, null, null, null, 63), HeritageScreens.compareNames(profile.origins(), ancestry.getAncestralOrigins()), composer, 0);
                    // Only the map keys take part. The key sets are joined for display and copied
                    // through sd.l_2.M0 before compareNames, and the maps' values are never read.
                    HeritageScreens.ComparisonResultCard(AppContextHolder.getString(R.string.heritage_comparison_ethnicity), sd.l_2.x0((Iterable)profile.getEthnicity().keySet(), null, null, null, null, 63), sd.l_2.x0((Iterable)ancestry.getEthnicComposition().keySet(), null, null, null, null, 63), HeritageScreens.compareNames(sd.l_2.M0((Iterable)profile.getEthnicity().keySet()), sd.l_2.M0((Iterable)ancestry.getEthnicComposition().keySet())), composer, 0);
                    final String s2 = AppContextHolder.getString(R.string.heritage_comparison_blood_group);
                    // The profile side of this card is the raw blood-group string, while the
                    // ancestry side is the joined list of common groups.
                    final String bloodGroup = profile.getBloodGroup();
                    final String commonGroups = sd.l_2.x0(ancestry.getCommonBloodGroups(), null, null, null, null, 63);
                    // e8.b_2.J splits the profile's blood group into String parts. The loop keeps
                    // only the parts for which oe.g_2.r0 returns false, and compareNames gets that
                    // filtered list instead of the raw string.
                    final Iterable bloodGroupParts = e8.b_2.J(profile.getBloodGroup());
                    final ArrayList nonBlankGroups = new ArrayList<Object>();
                    final Iterator iterator = bloodGroupParts.iterator();
                    while (iterator.hasNext()) {
                        final Object next;
                        final String s3 = (String)(next = iterator.next());
                        if (!oe.g_2.r0(s3)) {
                            nonBlankGroups.add(next);
                        }
                    }
                    HeritageScreens.ComparisonResultCard(s2, bloodGroup, commonGroups, HeritageScreens.compareNames(nonBlankGroups, ancestry.getCommonBloodGroups()), composer, 0);
                    HeritageScreens.ComparisonResultCard(AppContextHolder.getString(R.string.heritage_comparison_haplogroups), sd.l_2.x0(profile.haplogroups(), null, null, null, null, 63), sd.l_2.x0(ancestry.getKnownHaplogroups(), null, null, null, null, 63), HeritageScreens.compareNames(profile.haplogroups(), ancestry.getKnownHaplogroups()), composer, 0);
                    y0.d7.g(null, 0.0f, SafetyColors.surfaceVariant, composer, 0, 3);
                    // The row's MeasurePolicy comes from b0.j1_2.a with b0.i.g(8) and r1.b_2.n.
                    // The trailing 6 is passed as given.
                    final androidx.compose.ui.layout.MeasurePolicy measurePolicy = b0.j1_2.a(b0.i.g(8), r1.b_2.n, composer, 6);
                    final long compositeKey = composer.T;
                    // Folds the 64-bit composer.T into an int by XOR-ing its high half into its
                    // low half. For example, 0x0000000100000002 gives 1 ^ 2 = 3. The result is
                    // stored under r2.e_2.f below.
                    final int keyHash = (int)(compositeKey ^ compositeKey >>> 32);
                    final androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    final androidx.compose.ui.Modifier modifier = r1.a_2.c(composer, r1.o_2.b);
                    final kotlin.jvm.functions.Function0<?> factory = r2.e_2.b;
                    composer.c0();
                    // Exactly one of composer.k(factory) and composer.m0() runs, chosen by
                    // composer.S. Keep this step between composer.c0() and the b1.s_2.E calls.
                    if (composer.S) {
                        composer.k(factory);
                    }
                    else {
                        composer.m0();
                    }
                    // The values go in this order: the measure policy (e), the local map (d), the
                    // key hash (f), then b1.s_2.A with g, then the modifier (c).
                    b1.s_2.E(composer, r2.e_2.e, measurePolicy);
                    b1.s_2.E(composer, r2.e_2.d, localMap);
                    final Integer value = keyHash;
                    b1.s_2.E(composer, r2.e_2.f, value);
                    b1.s_2.A(composer, r2.e_2.g);
                    b1.s_2.E(composer, r2.e_2.c, modifier);
                    y0.i5_2.b(UiHelpersKt.getDisclaimerIcon(), null, b0.o1_2.k(r1.o_2.b, 18), SafetyColors.primary, composer, 432, 0);
                    // The disclaimer text uses SafetyColors.onPrimary and the bodySmall style.
                    // That style is read from composer.j(y0.sb_2.a) and cast to the Material3
                    // Typography class.
                    y0.ha_2.b(AppContextHolder.getString(R.string.heritage_disclaimer), null, SafetyColors.onPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography)composer.j(y0.sb_2.a)).getBodySmall(), composer, 0, 0, 131066);
                    // composer.p(true) comes after both children and ends this branch's node.
                    composer.p(true);
                    return rd.a0_2.a;
                }
                // Reached when composer.Q returns false. The method calls composer.T() and returns
                // without drawing any card or the disclaimer.
                composer.T();
                return rd.a0_2.a;
            }
        }
    }
}
