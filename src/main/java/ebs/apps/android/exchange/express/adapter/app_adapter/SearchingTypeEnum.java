/*
 * Gives each searching category a fixed integer code in declaration order, from 0 for Region up to
 * 16 for Networks, read through getValue.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

public class SearchingTypeEnum {

    public enum SearchingType {
        Region(0), Target(1), Currency(2), Purpose(3), ServiceType(4), CLasses(5), Filter(6),
        MainPeriodTime(7), PeriodTime(8), Branch(9), ActivityType(10), CardIDList(11),ExchangeCurrency(12),
        FontList(13),Water(14),Electricity(15),Networks(16);

        SearchingType(int i) {
            this.value = i;
        }

        private int value;

        public int getValue() {
            return value;
        }
    }


}
