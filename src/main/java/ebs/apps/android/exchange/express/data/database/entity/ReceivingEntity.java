/*
 * Mutable holder for a month name and an integer ID, with a toString that prints both.
 */
package ebs.apps.android.exchange.express.data.database.entity;

public class ReceivingEntity {

    private String MonthName;
    /**
     * Stays 0 until setID is called, because neither constructor sets it.
     */
    private int ID;

    public ReceivingEntity() {

    }

    public ReceivingEntity(String monthName) {
       MonthName = monthName;
    }

    public int getID() {
        return ID;
    }

    public String getMonthName() {
        return MonthName;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setMonthName(String monthName) {
        MonthName = monthName;
    }

    @Override
    public String toString() {
        return "ReceivingEntity{" +
                "ID=" + ID +
                ", MonthName='" + MonthName + '\'' +
                '}';
    }
}
