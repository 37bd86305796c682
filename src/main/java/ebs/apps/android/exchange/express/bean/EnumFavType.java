/*
 * Holds two enums: FavType names its kinds as constants only, while each FavOperationType carries
 * a fixed code that getValue returns, Add 1 and Delete 2.
 */
package ebs.apps.android.exchange.express.bean;

/**
 * Kinds of favourite and the favourite operations sent to the service.
 */
public class EnumFavType {

    public enum FavType {
        Transfer,
        SimpleTies
    }

    public enum FavOperationType {
        Add(1),
        Delete(2);

        private final int value;

        FavOperationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
