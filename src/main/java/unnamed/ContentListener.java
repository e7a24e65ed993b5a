/*
 * Adds no members to ThemeBinder, so implementing it means implementing ThemeBinder alone.
 */
package unnamed;

public interface ContentListener extends ThemeBinder {
}
