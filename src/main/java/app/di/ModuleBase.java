/*
 * Abstract class that declares no members and cannot be instantiated directly.
 */
package app.di;

public abstract class ModuleBase {
}
