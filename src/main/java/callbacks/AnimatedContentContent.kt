package callbacks

/** Compiled item content of four arguments (scope, index, composer, changed), as the runtime's lambda calls it. */
interface AnimatedContentContent : (Any?, Any?, Any?, Any?) -> Any?
