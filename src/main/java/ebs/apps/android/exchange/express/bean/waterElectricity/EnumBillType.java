/*
 * Because the bill type travels by name, renaming a constant changes the extra's value.
 */
package ebs.apps.android.exchange.express.bean.waterElectricity;

/**
 * The two utility bills the bill screen pays (passed as the "billType" extra by name).
 */
public class EnumBillType {

    public enum BillType {
        WaterBill,
        ElectricityBill
    }
}
