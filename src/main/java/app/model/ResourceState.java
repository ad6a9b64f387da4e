/*
 * Lists the three states a Resource can be in.
 */
package app.model;

public enum ResourceState {
    SUCCESS,
    FAILURE,
    LOADING
}
