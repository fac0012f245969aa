/* Stand-in: the default value SharedStateHolder's SDK branches read. */
package common;

public enum Defaults {
    INITIAL
}
