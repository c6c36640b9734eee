/*
 * Empty class in the package of LMApplication; it declares no members.
 */
package com.zaltalor.label.main.view;

public final class LMApplication_ComponentTreeDeps {
}
