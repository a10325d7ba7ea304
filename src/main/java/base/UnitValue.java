package base;

/** kotlin.Unit under the name the Java restart lambdas return it by. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
