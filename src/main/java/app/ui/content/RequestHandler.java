/*
 * Single-method contract: execute takes a RequestSource and a SuspendLambda and returns Object.
 */
package app.ui.content;

import coroutines.SuspendLambda;

public interface RequestHandler {
    Object execute(RequestSource uiState, SuspendLambda continuation);
}
