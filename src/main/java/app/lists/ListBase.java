/*
 * An empty subclass of CommonUtils that adds no members of its own.
 */
package app.lists;

import app.util.CommonUtils;

public class ListBase extends CommonUtils {
}
