/*
 * Declares an empty final class with no fields or methods; it only provides a named type.
 */
package com.jalvazo.studio.controller;

public final class MainApplication_ComponentTreeDeps {
}
