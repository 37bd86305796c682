/*
 * Plain data record filled by Gson from server JSON, with the SerializedName annotations mapping
 * each JSON key to a field, and Java-serializable through Serializable. Gson uses the no-argument
 * constructor and then sets fields directly, so keys missing from the JSON leave object fields
 * null and theNumber 0. The getters and setters only expose the fields, and toString prints all of
 * them.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class CurrencyEntity implements Serializable {

    /**
     * Kept fixed so that instances serialized earlier still deserialize after compatible field
     * changes; changing it makes previously written objects fail to read with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2439486973725986724L;
    /**
     * Boxed, so an absent ID key leaves it null rather than 0; the full constructor never sets it.
     */
    @SerializedName("ID")
    private Integer iD;
    @SerializedName("RowVersion")
    private String rowVersion;
    /**
     * Primitive int, so it reads as 0 when the JSON lacks the key; the getter boxes it and the
     * setter unboxes it.
     */
    @SerializedName("TheNumber")
    private int theNumber;
    /**
     * Filled from the JSON key DepartmentID but stored as a String; Gson reads a JSON number here
     * as its text.
     */
    @SerializedName("DepartmentID")
    private String departmentName;
    @SerializedName("YearID")
    private Integer yearID;
    @SerializedName("SemesterID")
    private Integer semesterID;
    @SerializedName("OutcomsID")
    private Integer outcomsID;
    @SerializedName("MonthID")
    private Integer monthID;
    /**
     * This key and userName and teacherName start lowercase unlike the others; SerializedName
     * matches exactly, so the server's casing must match.
     */
    @SerializedName("levelName")
    private String levelName;
    @SerializedName("DivisionID")
    private Integer divisionID;
    @SerializedName("SubjectID")
    private Integer subjectID;
    @SerializedName("Notes")
    private String notes;
    @SerializedName("BranchName")
    private String branchName;
    @SerializedName("userName")
    private String userName;
    /**
     * Both dates are Date objects; toString prints them through Date.toString in the default time
     * zone.
     */
    @SerializedName("EnterTime")
    private Date enterTime;
    @SerializedName("TheDate")
    private Date theDate;
    @SerializedName("StudentName")
    private String studentName;
    @SerializedName("teacherName")
    private String teacherName;

    public CurrencyEntity() {
    }

    /**
     * Takes every field except iD, in declaration order, so a record built this way has no id
     * until setID is called.
     */
    public CurrencyEntity(String rowVersion, int theNumber, String departmentName, Integer yearID, Integer semesterID, Integer outcomsID, Integer monthID, String levelName, Integer divisionID, Integer subjectID, String notes, String branchName, String userName, Date enterTime, Date theDate, String studentName, String teacherName) {
        this.rowVersion = rowVersion;
        this.theNumber = theNumber;
        this.departmentName = departmentName;
        this.yearID = yearID;
        this.semesterID = semesterID;
        this.outcomsID = outcomsID;
        this.monthID = monthID;
        this.levelName = levelName;
        this.divisionID = divisionID;
        this.subjectID = subjectID;
        this.notes = notes;
        this.branchName = branchName;
        this.userName = userName;
        this.enterTime = enterTime;
        this.theDate = theDate;
        this.studentName = studentName;
        this.teacherName = teacherName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Integer getDivisionID() {
        return divisionID;
    }

    public Date getEnterTime() {
        return enterTime;
    }

    public Integer getID() {
        return iD;
    }

    public String getLevelName() {
        return levelName;
    }

    public Integer getMonthID() {
        return monthID;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getOutcomsID() {
        return outcomsID;
    }

    public String getRowVersion() {
        return rowVersion;
    }

    public Integer getSemesterID() {
        return semesterID;
    }

    public String getStudentName() {
        return studentName;
    }

    public Integer getSubjectID() {
        return subjectID;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public Date getTheDate() {
        return theDate;
    }

    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Integer getTheNumber() {
        return theNumber;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getYearID() {
        return yearID;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDivisionID(Integer divisionID) {
        this.divisionID = divisionID;
    }

    public void setEnterTime(Date enterTime) {
        this.enterTime = enterTime;
    }

    public void setID(Integer ID) {
        this.iD = ID;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMonthID(Integer monthID) {
        this.monthID = monthID;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOutcomsID(Integer outcomsID) {
        this.outcomsID = outcomsID;
    }

    public void setRowVersion(String rowVersion) {
        this.rowVersion = rowVersion;
    }

    public void setSemesterID(Integer semesterID) {
        this.semesterID = semesterID;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setSubjectID(Integer subjectID) {
        this.subjectID = subjectID;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTheDate(Date theDate) {
        this.theDate = theDate;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setTheNumber(Integer theNumber) {
        this.theNumber = theNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setYearID(Integer yearID) {
        this.yearID = yearID;
    }

    /**
     * String fields are wrapped in single quotes while Integer and Date fields are printed bare; a
     * null string prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "CurrencyEntity{" +
                "iD=" + iD +
                ", rowVersion='" + rowVersion + '\'' +
                ", theNumber=" + theNumber +
                ", departmentName='" + departmentName + '\'' +
                ", yearID=" + yearID +
                ", semesterID=" + semesterID +
                ", outcomsID=" + outcomsID +
                ", monthID=" + monthID +
                ", levelName='" + levelName + '\'' +
                ", divisionID=" + divisionID +
                ", subjectID=" + subjectID +
                ", notes='" + notes + '\'' +
                ", branchName='" + branchName + '\'' +
                ", userName='" + userName + '\'' +
                ", enterTime=" + enterTime +
                ", theDate=" + theDate +
                ", studentName='" + studentName + '\'' +
                ", teacherName='" + teacherName + '\'' +
                '}';
    }
}
