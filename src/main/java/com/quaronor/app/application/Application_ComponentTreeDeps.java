/*
 * Declares an empty final class with no members or annotations.
 */
package com.quaronor.app.application;

public final class Application_ComponentTreeDeps {
}
