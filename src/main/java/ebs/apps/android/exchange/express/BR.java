/*
 * Integer ids for data-binding variables: 0 for all, then one per bound name.
 */
package ebs.apps.android.exchange.express;

public class BR {
    public static final int _all = 0;

    public static final int data = 1;

    public static final int notifyDb = 2;
}
