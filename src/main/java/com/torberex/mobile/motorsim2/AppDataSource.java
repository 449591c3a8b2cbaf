/*
 * Stores car setups in one SQLite table and lists, reads, inserts, updates and deletes them. The
 * table's name is chosen by the caller. Column layouts for schema versions 3 to 7 and value tuples
 * for 23 preset cars in each of versions 3 to 7 are kept as SQL text fragments. Table creation,
 * dropping and migration are delegated to AppDbHelper through thin wrappers. Each wrapper passes
 * the helper the one writable database opened in the constructor. Reads return cursors or a
 * Setting built from one, and writes flatten a Setting into ContentValues with
 * getContentValuesForSetting before updating, inserting or deleting by _id.
 */
package com.torberex.mobile.motorsim2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Locale;

/**
 * Bound to one database handle and one table name, both fixed at construction; every query, write
 * and schema wrapper below works against that pair, so two instances with different table names
 * can share a database file without touching each other's rows.
 */
public class AppDataSource {
    /**
     * Helper that performs table creation, dropping, population and migration; each wrapper method
     * below hands it the shared database rather than letting it open its own.
     */
    private AppDbHelper dbHelper;
    /**
     * Writable handle opened once in the constructor and reused by every method for the lifetime
     * of this object.
     */
    private SQLiteDatabase database;
    /**
     * Table name spliced unquoted into the raw SQL of getSettings, getSelectedSettings and
     * getSetting and passed as the table argument to update, insert and delete, so it must be a
     * plain identifier.
     */
    private String mSettingsTable;
    /**
     * Keeps the suffix given to the helper at construction; getSetting takes its own suffix
     * argument instead of reading this one.
     */
    private String mDBLangSufix;

    /**
     * Column list for a CREATE TABLE statement, opening and closing with parentheses so it can
     * follow a table name directly. Its 43 columns, _id included, fix the position of every value
     * in the SETTING_n_v3 tuples below, so adding, removing or reordering a column here means
     * editing each v3 tuple in step. Every column except _id is declared not null, so a row must
     * supply all of them.
     */
    public static final String SETTING_TABLE_STRUCTURE_v1to3 = "(_id integer primary key autoincrement,"
            + "selected integer not null,"
            + "color integer not null,"
            + "comment text not null,"
            + "comment_es text not null,"
            + "likee text not null,"
            + "mass real not null,"
            + "curve text not null,"
            + "maxPower real not null,"
            + "pwMassRatio real not null,"
            + "shiftTime real not null,"
            + "gearRatios text not null,"
            + "maxGear integer not null,"
            + "diffRatio real not null,"
            + "cx real not null,"
            + "frontalArea real not null,"
            + "transmEff real not null,"
            + "driveWeight integer not null,"
            + "driveType integer not null,"
            + "wheelNu real not null,"
            + "wheelFA integer not null,"
            + "wheelFB integer not null,"
            + "wheelFC integer not null,"
            + "wheelFNum integer not null,"
            + "wheelFTyreW real not null,"
            + "wheelFRimW real not null,"
            + "wheelRA integer not null,"
            + "wheelRB integer not null,"
            + "wheelRC integer not null,"
            + "wheelRNum integer not null,"
            + "wheelRTyreW real not null,"
            + "wheelRRimW real not null,"
            + "cRoll0 real not null,"
            + "cRoll1 real not null,"
            + "cRoll2 real not null,"
            + "nCockpit integer not null,"
            + "sndCylLev real not null,"
            + "sndCylA real not null,"
            + "sndCylB real not null,"
            + "sndCylC real not null,"
            + "sndChsLev real not null,"
            + "sndCrgMode integer not null,"
            + "sndCrgSize real not null"
            + ")";
    /**
     * The same 43 columns in the same order as the v1to3 layout, with wheelNuKinetic and TCS
     * appended for 45 in all; keeping the older columns first lets each v4 tuple be its v3 tuple
     * plus two trailing values.
     */
    public static final String SETTING_TABLE_STRUCTURE_v4 = "(_id integer primary key autoincrement,"
            + "selected integer not null,"
            + "color integer not null,"
            + "comment text not null,"
            + "comment_es text not null,"
            + "likee text not null,"
            + "mass real not null,"
            + "curve text not null,"
            + "maxPower real not null,"
            + "pwMassRatio real not null,"
            + "shiftTime real not null,"
            + "gearRatios text not null,"
            + "maxGear integer not null,"
            + "diffRatio real not null,"
            + "cx real not null,"
            + "frontalArea real not null,"
            + "transmEff real not null,"
            + "driveWeight integer not null,"
            + "driveType integer not null,"
            + "wheelNu real not null,"
            + "wheelFA integer not null,"
            + "wheelFB integer not null,"
            + "wheelFC integer not null,"
            + "wheelFNum integer not null,"
            + "wheelFTyreW real not null,"
            + "wheelFRimW real not null,"
            + "wheelRA integer not null,"
            + "wheelRB integer not null,"
            + "wheelRC integer not null,"
            + "wheelRNum integer not null,"
            + "wheelRTyreW real not null,"
            + "wheelRRimW real not null,"
            + "cRoll0 real not null,"
            + "cRoll1 real not null,"
            + "cRoll2 real not null,"
            + "nCockpit integer not null,"
            + "sndCylLev real not null,"
            + "sndCylA real not null,"
            + "sndCylB real not null,"
            + "sndCylC real not null,"
            + "sndChsLev real not null,"
            + "sndCrgMode integer not null,"
            + "sndCrgSize real not null,"
            + "wheelNuKinetic real not null,"
            + "TCS integer not null"
            + ")";
    /**
     * Extends the v4 layout with revLim, shiftMode and shiftRPM at the end, giving 48 columns;
     * each v5 tuple is its v4 tuple with three values added in that order.
     */
    public static final String SETTING_TABLE_STRUCTURE_v5 = "(_id integer primary key autoincrement,"
            + "selected integer not null,"
            + "color integer not null,"
            + "comment text not null,"
            + "comment_es text not null,"
            + "likee text not null,"
            + "mass real not null,"
            + "curve text not null,"
            + "maxPower real not null,"
            + "pwMassRatio real not null,"
            + "shiftTime real not null,"
            + "gearRatios text not null,"
            + "maxGear integer not null,"
            + "diffRatio real not null,"
            + "cx real not null,"
            + "frontalArea real not null,"
            + "transmEff real not null,"
            + "driveWeight integer not null,"
            + "driveType integer not null,"
            + "wheelNu real not null,"
            + "wheelFA integer not null,"
            + "wheelFB integer not null,"
            + "wheelFC integer not null,"
            + "wheelFNum integer not null,"
            + "wheelFTyreW real not null,"
            + "wheelFRimW real not null,"
            + "wheelRA integer not null,"
            + "wheelRB integer not null,"
            + "wheelRC integer not null,"
            + "wheelRNum integer not null,"
            + "wheelRTyreW real not null,"
            + "wheelRRimW real not null,"
            + "cRoll0 real not null,"
            + "cRoll1 real not null,"
            + "cRoll2 real not null,"
            + "nCockpit integer not null,"
            + "sndCylLev real not null,"
            + "sndCylA real not null,"
            + "sndCylB real not null,"
            + "sndCylC real not null,"
            + "sndChsLev real not null,"
            + "sndCrgMode integer not null,"
            + "sndCrgSize real not null,"
            + "wheelNuKinetic real not null,"
            + "TCS integer not null,"
            + "revLim real not null,"
            + "shiftMode integer not null,"
            + "shiftRPM real not null"
            + ")";
    /**
     * Extends the v5 layout with sndNPreset and sndNCyl, giving 50 columns and two more trailing
     * values per tuple.
     */
    public static final String SETTING_TABLE_STRUCTURE_v6 = "(_id integer primary key autoincrement,"
            + "selected integer not null,"
            + "color integer not null,"
            + "comment text not null,"
            + "comment_es text not null,"
            + "likee text not null,"
            + "mass real not null,"
            + "curve text not null,"
            + "maxPower real not null,"
            + "pwMassRatio real not null,"
            + "shiftTime real not null,"
            + "gearRatios text not null,"
            + "maxGear integer not null,"
            + "diffRatio real not null,"
            + "cx real not null,"
            + "frontalArea real not null,"
            + "transmEff real not null,"
            + "driveWeight integer not null,"
            + "driveType integer not null,"
            + "wheelNu real not null,"
            + "wheelFA integer not null,"
            + "wheelFB integer not null,"
            + "wheelFC integer not null,"
            + "wheelFNum integer not null,"
            + "wheelFTyreW real not null,"
            + "wheelFRimW real not null,"
            + "wheelRA integer not null,"
            + "wheelRB integer not null,"
            + "wheelRC integer not null,"
            + "wheelRNum integer not null,"
            + "wheelRTyreW real not null,"
            + "wheelRRimW real not null,"
            + "cRoll0 real not null,"
            + "cRoll1 real not null,"
            + "cRoll2 real not null,"
            + "nCockpit integer not null,"
            + "sndCylLev real not null,"
            + "sndCylA real not null,"
            + "sndCylB real not null,"
            + "sndCylC real not null,"
            + "sndChsLev real not null,"
            + "sndCrgMode integer not null,"
            + "sndCrgSize real not null,"
            + "wheelNuKinetic real not null,"
            + "TCS integer not null,"
            + "revLim real not null,"
            + "shiftMode integer not null,"
            + "shiftRPM real not null,"
            + "sndNPreset integer not null,"
            + "sndNCyl integer not null"
            + ")";
    /**
     * Extends the v6 layout with ten columns, prodType through speedStep, giving 60.
     * getContentValuesForSetting puts every one of these columns except _id, and the make, year
     * and prodType columns that getSettings sorts and filters on exist only from this layout on.
     */
    public static final String SETTING_TABLE_STRUCTURE_v7 = "(_id integer primary key autoincrement,"
            + "selected integer not null,"
            + "color integer not null,"
            + "comment text not null,"
            + "comment_es text not null,"
            + "likee text not null,"
            + "mass real not null,"
            + "curve text not null,"
            + "maxPower real not null,"
            + "pwMassRatio real not null,"
            + "shiftTime real not null,"
            + "gearRatios text not null,"
            + "maxGear integer not null,"
            + "diffRatio real not null,"
            + "cx real not null,"
            + "frontalArea real not null,"
            + "transmEff real not null,"
            + "driveWeight integer not null,"
            + "driveType integer not null,"
            + "wheelNu real not null,"
            + "wheelFA integer not null,"
            + "wheelFB integer not null,"
            + "wheelFC integer not null,"
            + "wheelFNum integer not null,"
            + "wheelFTyreW real not null,"
            + "wheelFRimW real not null,"
            + "wheelRA integer not null,"
            + "wheelRB integer not null,"
            + "wheelRC integer not null,"
            + "wheelRNum integer not null,"
            + "wheelRTyreW real not null,"
            + "wheelRRimW real not null,"
            + "cRoll0 real not null,"
            + "cRoll1 real not null,"
            + "cRoll2 real not null,"
            + "nCockpit integer not null,"
            + "sndCylLev real not null,"
            + "sndCylA real not null,"
            + "sndCylB real not null,"
            + "sndCylC real not null,"
            + "sndChsLev real not null,"
            + "sndCrgMode integer not null,"
            + "sndCrgSize real not null,"
            + "wheelNuKinetic real not null,"
            + "TCS integer not null,"
            + "revLim real not null,"
            + "shiftMode integer not null,"
            + "shiftRPM real not null,"
            + "sndNPreset integer not null,"
            + "sndNCyl integer not null,"
            + "prodType integer not null,"
            + "year integer not null,"
            + "make text not null,"
            + "published integer not null,"
            + "rpmIdle integer not null,"
            + "rpmOrange integer not null,"
            + "rpmRed integer not null,"
            + "rpmEnd integer not null,"
            + "speedEnd integer not null,"
            + "speedStep integer not null"
            + ")";

    /**
     * Value tuple matching the v1to3 layout position by position: null for _id, which SQLite
     * replaces with a new key on insert, then selected 0, color 2, two empty comment strings, the
     * name, mass 1088.00, the curve text, maxPower, pwMassRatio, shiftTime and so on. The curve
     * text alternates rpm and torque, the same pairing getContentValuesForSetting writes.
     * pwMassRatio is maxPower over mass rounded to three places: 89.525 / 1088 = 0.0823, stored as
     * 0.082. maxPower matches the largest rpm × torque product among the curve points divided by
     * about 7121: 5000 × 127.50 / 7121 = 89.52. This holds for every preset, so a changed curve
     * needs a matching maxPower.
     */
    public static final String SETTING_0_v3 = "(null,0,2,\"\",\"\","
            + "\"Opel Corsa 1.0 EDI Turbo\",1088.00,"
            + "\"0,0.00,1000,91.41,1500,161.18,2000,171.89,2500,171.89,3000,171.89,"
            + "3500,171.89,4000,159.36,4500,141.66,5000,127.50,5500,115.88,6000,106.17\","
            + "89.525,0.082,0.40,"
            + "\"0,3.920,2.080,1.360,1.050,0.840,0.700,0.500,0.430,0.390,0.350\","
            + "6,3.564,0.30,2.13,0.78,50,0,1.00,185,65,15,2,8.15,6.83,"
            + "185,65,15,2,8.15,6.83,1.00,0.10,0.01,8,0.60,0.40,0.60,0.30,0.60,1,0.10"
            + ")";
    /**
     * The v3 tuple with wheelNuKinetic 0.70 and TCS 10 appended. In every preset wheelNuKinetic is
     * seven tenths of wheelNu, the twentieth value: 0.7 × 1.00 = 0.70 here. TCS is 10 in every v4
     * tuple.
     */
    public static final String SETTING_0_v4 = "(null,0,2,\"\",\"\","
            + "\"Opel Corsa 1.0 EDI Turbo\",1088.00,"
            + "\"0,0.00,1000,91.41,1500,161.18,2000,171.89,2500,171.89,3000,171.89,"
            + "3500,171.89,4000,159.36,4500,141.66,5000,127.50,5500,115.88,6000,106.17\","
            + "89.525,0.082,0.40,"
            + "\"0,3.920,2.080,1.360,1.050,0.840,0.700,0.500,0.430,0.390,0.350\","
            + "6,3.564,0.30,2.13,0.78,50,0,1.00,185,65,15,2,8.15,6.83,"
            + "185,65,15,2,8.15,6.83,1.00,0.10,0.01,8,0.60,0.40,0.60,0.30,0.60,1,0.10"
            + ",0.70,10"
            + ")";
    /**
     * Adds revLim 6000, shiftMode 0 and shiftRPM 4000. In every preset revLim equals the last rpm
     * point of the curve, 6000 here, shiftRPM sits 2000 below it, and shiftMode is 0.
     */
    public static final String SETTING_0_v5 = "(null,0,2,\"\",\"\","
            + "\"Opel Corsa 1.0 EDI Turbo\",1088.00,"
            + "\"0,0.00,1000,91.41,1500,161.18,2000,171.89,2500,171.89,3000,171.89,"
            + "3500,171.89,4000,159.36,4500,141.66,5000,127.50,5500,115.88,6000,106.17\","
            + "89.525,0.082,0.40,"
            + "\"0,3.920,2.080,1.360,1.050,0.840,0.700,0.500,0.430,0.390,0.350\","
            + "6,3.564,0.30,2.13,0.78,50,0,1.00,185,65,15,2,8.15,6.83,"
            + "185,65,15,2,8.15,6.83,1.00,0.10,0.01,8,0.60,0.40,0.60,0.30,0.60,1,0.10"
            + ",0.70,10"
            + ",6000,0,4000"
            + ")";
    /**
     * Adds sndNPreset 3 and sndNCyl 3; every preset uses 3 or 4 for sndNPreset.
     */
    public static final String SETTING_0_v6 = "(null,0,2,\"\",\"\","
            + "\"Opel Corsa 1.0 EDI Turbo\",1088.00,"
            + "\"0,0.00,1000,91.41,1500,161.18,2000,171.89,2500,171.89,3000,171.89,"
            + "3500,171.89,4000,159.36,4500,141.66,5000,127.50,5500,115.88,6000,106.17\","
            + "89.525,0.082,0.40,"
            + "\"0,3.920,2.080,1.360,1.050,0.840,0.700,0.500,0.430,0.390,0.350\","
            + "6,3.564,0.30,2.13,0.78,50,0,1.00,185,65,15,2,8.15,6.83,"
            + "185,65,15,2,8.15,6.83,1.00,0.10,0.01,8,0.60,0.40,0.60,0.30,0.60,1,0.10"
            + ",0.70,10"
            + ",6000,0,4000"
            + ",3,3"
            + ")";
    /**
     * Adds the ten v7 values: prodType 1, the year, the make in quotes, published 0, rpmIdle 900,
     * and zero for rpmOrange, rpmRed, rpmEnd, speedEnd and speedStep. Every v7 preset shares that
     * prodType, published, rpmIdle and the five zeros. With make now its own column, the name
     * loses the make at its front, so sorting on make and then likee in getSettings orders by
     * maker and then by model.
     */
    public static final String SETTING_0_v7 = "(null,0,2,\"\",\"\","
            + "\"Corsa 1.0 EDI Turbo\",1088.00,"
            + "\"0,0.00,1000,91.41,1500,161.18,2000,171.89,2500,171.89,3000,171.89,"
            + "3500,171.89,4000,159.36,4500,141.66,5000,127.50,5500,115.88,6000,106.17\","
            + "89.525,0.082,0.40,"
            + "\"0,3.920,2.080,1.360,1.050,0.840,0.700,0.500,0.430,0.390,0.350\","
            + "6,3.564,0.30,2.13,0.78,50,0,1.00,185,65,15,2,8.15,6.83,"
            + "185,65,15,2,8.15,6.83,1.00,0.10,0.01,8,0.60,0.40,0.60,0.30,0.60,1,0.10"
            + ",0.70,10"
            + ",6000,0,4000"
            + ",3,3"
            + ",1,2015,\"Opel\",0,900,0,0,0,0,0"
            + ")";
    /**
     * Color 1 instead of 2, mass 1280.00. The largest curve product is at 5000 × 148.50, which
     * gives maxPower 104.270, and 104.270 / 1280 = 0.0815 is stored as pwMassRatio 0.081.
     */
    public static final String SETTING_1_v3 = "(null,0,1,\"\",\"\","
            + "\"Alfa Romeo Giulietta 1.4 TB 16V 105\",1280.00,"
            + "\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,"
            + "3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\","
            + "104.270,0.081,0.40,"
            + "\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\","
            + "6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,"
            + "205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10"
            + ")";
    /**
     * wheelNu is 1.00 again, so wheelNuKinetic is 0.70, followed by TCS 10.
     */
    public static final String SETTING_1_v4 = "(null,0,1,\"\",\"\","
            + "\"Alfa Romeo Giulietta 1.4 TB 16V 105\",1280.00,"
            + "\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,"
            + "3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\","
            + "104.270,0.081,0.40,"
            + "\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\","
            + "6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,"
            + "205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10"
            + ",0.70,10"
            + ")";
    /**
     * The curve ends at 6000 rpm, so revLim is 6000 and shiftRPM is 4000.
     */
    public static final String SETTING_1_v5 = "(null,0,1,\"\",\"\","
            + "\"Alfa Romeo Giulietta 1.4 TB 16V 105\",1280.00,"
            + "\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,"
            + "3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\","
            + "104.270,0.081,0.40,"
            + "\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\","
            + "6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,"
            + "205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10"
            + ",0.70,10"
            + ",6000,0,4000"
            + ")";
    /**
     * The rev-limit group and the two sound values share one source line here, but the tuple still
     * lists sndNPreset 3 and sndNCyl 4 after shiftRPM, matching the v6 column order.
     */
    public static final String SETTING_1_v6 = "(null,0,1,\"\",\"\","
            + "\"Alfa Romeo Giulietta 1.4 TB 16V 105\",1280.00,"
            + "\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,"
            + "3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\","
            + "104.270,0.081,0.40,"
            + "\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\","
            + "6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,"
            + "205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10"
            + ",0.70,10"
            + ",6000,0,4000,3,4"
            + ")";
    /**
     * Year 2016. The make here is two words, and both are cut from the front of the name, leaving
     * a model-only likee.
     */
    public static final String SETTING_1_v7 = "(null,0,1,\"\",\"\","
            + "\"Giulietta 1.4 TB 16V 105\",1280.00,"
            + "\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,"
            + "3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\","
            + "104.270,0.081,0.40,"
            + "\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\","
            + "6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,"
            + "205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10"
            + ",0.70,10"
            + ",6000,0,4000,3,4"
            + ",1,2016,\"Alfa Romeo\",0,900,0,0,0,0,0"
            + ")";
    /**
     * Five gears (maxGear 5) and a curve that runs to 6500 rpm. The 6000 × 141.27 point gives
     * maxPower 119.033, and 119.033 / 1205 = 0.0988 is stored as 0.099. The last two values,
     * sndCrgMode 0 and sndCrgSize 0.00, differ from the first two presets, which carry 1 and 0.10.
     */
    public static final String SETTING_2_v3 = "(null,0,2,\"\",\"\","
            + "\"Citroen C4 VTi 120\",1205.00,"
            + "\"0,0.00,1000,75.12,1500,112.73,2000,131.49,2500,142.78,3000,150.24,"
            + "3500,155.69,4000,159.72,4500,160.93,5000,157.61,5500,151.05,6000,141.27,"
            + "6500,117.37\",119.033,0.099,0.50,"
            + "\"0,3.450,1.870,1.290,0.950,0.740,0.600,0.500,0.400,0.350,0.300\","
            + "5,4.964,0.29,2.10,0.80,50,0,1.00,195,65,15,2,8.60,7.20,"
            + "195,65,15,2,8.60,7.20,1.00,0.10,0.10,10,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ")";
    /**
     * Appends the same 0.70 and 10 as the first two presets, since wheelNu is 1.00.
     */
    public static final String SETTING_2_v4 = "(null,0,2,\"\",\"\","
            + "\"Citroen C4 VTi 120\",1205.00,"
            + "\"0,0.00,1000,75.12,1500,112.73,2000,131.49,2500,142.78,3000,150.24,"
            + "3500,155.69,4000,159.72,4500,160.93,5000,157.61,5500,151.05,6000,141.27,"
            + "6500,117.37\",119.033,0.099,0.50,"
            + "\"0,3.450,1.870,1.290,0.950,0.740,0.600,0.500,0.400,0.350,0.300\","
            + "5,4.964,0.29,2.10,0.80,50,0,1.00,195,65,15,2,8.60,7.20,"
            + "195,65,15,2,8.60,7.20,1.00,0.10,0.10,10,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ")";
    /**
     * The curve ends at 6500, giving revLim 6500 and shiftRPM 4500.
     */
    public static final String SETTING_2_v5 = "(null,0,2,\"\",\"\","
            + "\"Citroen C4 VTi 120\",1205.00,"
            + "\"0,0.00,1000,75.12,1500,112.73,2000,131.49,2500,142.78,3000,150.24,"
            + "3500,155.69,4000,159.72,4500,160.93,5000,157.61,5500,151.05,6000,141.27,"
            + "6500,117.37\",119.033,0.099,0.50,"
            + "\"0,3.450,1.870,1.290,0.950,0.740,0.600,0.500,0.400,0.350,0.300\","
            + "5,4.964,0.29,2.10,0.80,50,0,1.00,195,65,15,2,8.60,7.20,"
            + "195,65,15,2,8.60,7.20,1.00,0.10,0.10,10,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",6500,0,4500"
            + ")";
    /**
     * sndNPreset 3 and sndNCyl 4.
     */
    public static final String SETTING_2_v6 = "(null,0,2,\"\",\"\","
            + "\"Citroen C4 VTi 120\",1205.00,"
            + "\"0,0.00,1000,75.12,1500,112.73,2000,131.49,2500,142.78,3000,150.24,"
            + "3500,155.69,4000,159.72,4500,160.93,5000,157.61,5500,151.05,6000,141.27,"
            + "6500,117.37\",119.033,0.099,0.50,"
            + "\"0,3.450,1.870,1.290,0.950,0.740,0.600,0.500,0.400,0.350,0.300\","
            + "5,4.964,0.29,2.10,0.80,50,0,1.00,195,65,15,2,8.60,7.20,"
            + "195,65,15,2,8.60,7.20,1.00,0.10,0.10,10,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",6500,0,4500"
            + ",3,4"
            + ")";
    /**
     * Year 2013; the make is split off the front of the name as in the other v7 tuples.
     */
    public static final String SETTING_2_v7 = "(null,0,2,\"\",\"\","
            + "\"C4 VTi 120\",1205.00,"
            + "\"0,0.00,1000,75.12,1500,112.73,2000,131.49,2500,142.78,3000,150.24,"
            + "3500,155.69,4000,159.72,4500,160.93,5000,157.61,5500,151.05,6000,141.27,"
            + "6500,117.37\",119.033,0.099,0.50,"
            + "\"0,3.450,1.870,1.290,0.950,0.740,0.600,0.500,0.400,0.350,0.300\","
            + "5,4.964,0.29,2.10,0.80,50,0,1.00,195,65,15,2,8.60,7.20,"
            + "195,65,15,2,8.60,7.20,1.00,0.10,0.10,10,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",6500,0,4500"
            + ",3,4"
            + ",1,2013,\"Citroen\",0,900,0,0,0,0,0"
            + ")";
    /**
     * Past 5500 the curve points are unevenly spaced (5900, 6100, 6300, 6500), which the text
     * allows because it carries each rpm explicitly rather than a fixed step. The 5900 × 179.19
     * point gives maxPower 148.467, and 148.467 / 1365 = 0.1088 is stored as 0.109. driveWeight 80
     * pairs with driveType 1. Across the presets, driveType 0 always pairs with driveWeight 50,
     * driveType 2 with 100, and driveType 1 with a value from 75 to 90.
     */
    public static final String SETTING_3_v3 = "(null,0,1,\"\",\"\","
            + "\"BMW 320Ci\",1365.00,"
            + "\"0,0.00,1000,92.31,1500,138.52,2000,161.57,2500,175.47,3000,184.63,"
            + "3500,191.27,4000,190.77,4500,189.16,5000,186.54,5500,182.92,5900,179.19,"
            + "6100,170.53,6300,157.14,6500,139.22\",148.467,0.109,0.60,"
            + "\"0,4.230,2.520,1.670,1.220,1.000,0.840,0.600,0.500,0.400,0.350\","
            + "5,3.380,0.30,2.00,0.82,80,1,1.00,205,55,16,2,9.04,7.56,"
            + "205,55,16,2,9.04,7.56,1.00,0.10,0.01,11,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ")";
    /**
     * wheelNu 1.00, so wheelNuKinetic 0.70.
     */
    public static final String SETTING_3_v4 = "(null,0,1,\"\",\"\","
            + "\"BMW 320Ci\",1365.00,"
            + "\"0,0.00,1000,92.31,1500,138.52,2000,161.57,2500,175.47,3000,184.63,"
            + "3500,191.27,4000,190.77,4500,189.16,5000,186.54,5500,182.92,5900,179.19,"
            + "6100,170.53,6300,157.14,6500,139.22\",148.467,0.109,0.60,"
            + "\"0,4.230,2.520,1.670,1.220,1.000,0.840,0.600,0.500,0.400,0.350\","
            + "5,3.380,0.30,2.00,0.82,80,1,1.00,205,55,16,2,9.04,7.56,"
            + "205,55,16,2,9.04,7.56,1.00,0.10,0.01,11,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ")";
    /**
     * revLim 6500 comes from the last curve point, and shiftRPM is 4500.
     */
    public static final String SETTING_3_v5 = "(null,0,1,\"\",\"\","
            + "\"BMW 320Ci\",1365.00,"
            + "\"0,0.00,1000,92.31,1500,138.52,2000,161.57,2500,175.47,3000,184.63,"
            + "3500,191.27,4000,190.77,4500,189.16,5000,186.54,5500,182.92,5900,179.19,"
            + "6100,170.53,6300,157.14,6500,139.22\",148.467,0.109,0.60,"
            + "\"0,4.230,2.520,1.670,1.220,1.000,0.840,0.600,0.500,0.400,0.350\","
            + "5,3.380,0.30,2.00,0.82,80,1,1.00,205,55,16,2,9.04,7.56,"
            + "205,55,16,2,9.04,7.56,1.00,0.10,0.01,11,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",6500,0,4500"
            + ")";
    /**
     * sndNPreset 3 with sndNCyl 6.
     */
    public static final String SETTING_3_v6 = "(null,0,1,\"\",\"\","
            + "\"BMW 320Ci\",1365.00,"
            + "\"0,0.00,1000,92.31,1500,138.52,2000,161.57,2500,175.47,3000,184.63,"
            + "3500,191.27,4000,190.77,4500,189.16,5000,186.54,5500,182.92,5900,179.19,"
            + "6100,170.53,6300,157.14,6500,139.22\",148.467,0.109,0.60,"
            + "\"0,4.230,2.520,1.670,1.220,1.000,0.840,0.600,0.500,0.400,0.350\","
            + "5,3.380,0.30,2.00,0.82,80,1,1.00,205,55,16,2,9.04,7.56,"
            + "205,55,16,2,9.04,7.56,1.00,0.10,0.01,11,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",6500,0,4500"
            + ",3,6"
            + ")";
    /**
     * Year 1999, the earliest among the presets, so it comes last in order 4 and first in order 5
     * among preset rows.
     */
    public static final String SETTING_3_v7 = "(null,0,1,\"\",\"\","
            + "\"320Ci\",1365.00,"
            + "\"0,0.00,1000,92.31,1500,138.52,2000,161.57,2500,175.47,3000,184.63,"
            + "3500,191.27,4000,190.77,4500,189.16,5000,186.54,5500,182.92,5900,179.19,"
            + "6100,170.53,6300,157.14,6500,139.22\",148.467,0.109,0.60,"
            + "\"0,4.230,2.520,1.670,1.220,1.000,0.840,0.600,0.500,0.400,0.350\","
            + "5,3.380,0.30,2.00,0.82,80,1,1.00,205,55,16,2,9.04,7.56,"
            + "205,55,16,2,9.04,7.56,1.00,0.10,0.01,11,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",6500,0,4500"
            + ",3,6"
            + ",1,1999,\"BMW\",0,900,0,0,0,0,0"
            + ")";
    /**
     * The 8000 × 176.43 point gives maxPower 198.211, and 198.211 / 1320 = 0.1502 is stored as
     * 0.150. The front and rear tyre groups read 225, 40, 18, 2, 9.92, 8.30. Across the presets
     * the fifth value grows with the first by about 0.0441 per unit (185 gives 8.15, 225 gives
     * 9.92), and the sixth is about 0.837 of the fifth.
     */
    public static final String SETTING_4_v3 = "(null,0,1,\"\",\"\","
            + "\"Honda Civic Type-R\",1320.00,"
            + "\"0,0.00,1000,87.81,1500,131.67,2000,153.59,2500,166.79,3000,175.52,"
            + "3500,181.81,4000,186.48,4500,190.14,5000,193.08,5500,195.52,6000,195.52,"
            + "6500,193.89,7000,191.05,7500,186.99,8000,176.43,8300,155.52\",198.211,0.150,0.40,"
            + "\"0,3.270,2.130,1.520,1.150,0.920,0.660,0.600,0.500,0.400,0.350\","
            + "6,6.450,0.30,2.14,0.82,50,0,1.00,225,40,18,2,9.92,8.30,"
            + "225,40,18,2,9.92,8.30,1.00,0.10,0.01,12,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ")";
    /**
     * wheelNuKinetic 0.70 from wheelNu 1.00.
     */
    public static final String SETTING_4_v4 = "(null,0,1,\"\",\"\","
            + "\"Honda Civic Type-R\",1320.00,"
            + "\"0,0.00,1000,87.81,1500,131.67,2000,153.59,2500,166.79,3000,175.52,"
            + "3500,181.81,4000,186.48,4500,190.14,5000,193.08,5500,195.52,6000,195.52,"
            + "6500,193.89,7000,191.05,7500,186.99,8000,176.43,8300,155.52\",198.211,0.150,0.40,"
            + "\"0,3.270,2.130,1.520,1.150,0.920,0.660,0.600,0.500,0.400,0.350\","
            + "6,6.450,0.30,2.14,0.82,50,0,1.00,225,40,18,2,9.92,8.30,"
            + "225,40,18,2,9.92,8.30,1.00,0.10,0.01,12,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ")";
    /**
     * The curve ends at 8300, so revLim is 8300 and shiftRPM is 6300.
     */
    public static final String SETTING_4_v5 = "(null,0,1,\"\",\"\","
            + "\"Honda Civic Type-R\",1320.00,"
            + "\"0,0.00,1000,87.81,1500,131.67,2000,153.59,2500,166.79,3000,175.52,"
            + "3500,181.81,4000,186.48,4500,190.14,5000,193.08,5500,195.52,6000,195.52,"
            + "6500,193.89,7000,191.05,7500,186.99,8000,176.43,8300,155.52\",198.211,0.150,0.40,"
            + "\"0,3.270,2.130,1.520,1.150,0.920,0.660,0.600,0.500,0.400,0.350\","
            + "6,6.450,0.30,2.14,0.82,50,0,1.00,225,40,18,2,9.92,8.30,"
            + "225,40,18,2,9.92,8.30,1.00,0.10,0.01,12,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",8300,0,6300"
            + ")";
    /**
     * sndNPreset 4, the first preset in order to use 4, with sndNCyl 4.
     */
    public static final String SETTING_4_v6 = "(null,0,1,\"\",\"\","
            + "\"Honda Civic Type-R\",1320.00,"
            + "\"0,0.00,1000,87.81,1500,131.67,2000,153.59,2500,166.79,3000,175.52,"
            + "3500,181.81,4000,186.48,4500,190.14,5000,193.08,5500,195.52,6000,195.52,"
            + "6500,193.89,7000,191.05,7500,186.99,8000,176.43,8300,155.52\",198.211,0.150,0.40,"
            + "\"0,3.270,2.130,1.520,1.150,0.920,0.660,0.600,0.500,0.400,0.350\","
            + "6,6.450,0.30,2.14,0.82,50,0,1.00,225,40,18,2,9.92,8.30,"
            + "225,40,18,2,9.92,8.30,1.00,0.10,0.01,12,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",8300,0,6300"
            + ",4,4"
            + ")";
    /**
     * Year 2011, with the make moved from the name into its own column.
     */
    public static final String SETTING_4_v7 = "(null,0,1,\"\",\"\","
            + "\"Civic Type-R\",1320.00,"
            + "\"0,0.00,1000,87.81,1500,131.67,2000,153.59,2500,166.79,3000,175.52,"
            + "3500,181.81,4000,186.48,4500,190.14,5000,193.08,5500,195.52,6000,195.52,"
            + "6500,193.89,7000,191.05,7500,186.99,8000,176.43,8300,155.52\",198.211,0.150,0.40,"
            + "\"0,3.270,2.130,1.520,1.150,0.920,0.660,0.600,0.500,0.400,0.350\","
            + "6,6.450,0.30,2.14,0.82,50,0,1.00,225,40,18,2,9.92,8.30,"
            + "225,40,18,2,9.92,8.30,1.00,0.10,0.01,12,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",8300,0,6300"
            + ",4,4"
            + ",1,2011,\"Honda\",0,900,0,0,0,0,0"
            + ")";
    /**
     * Torque holds at 360.00 from 2000 to 4500 rpm, but the largest product falls later, at 5500 ×
     * 319.50. That gives maxPower 246.773, and 246.773 / 1437 = 0.1717 is stored as 0.172.
     * sndCrgMode 1 pairs with sndCrgSize 0.20.
     */
    public static final String SETTING_5_v3 = "(null,0,2,\"\",\"\","
            + "\"Ford Focus ST 2.0\",1437.00,"
            + "\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,"
            + "3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,"
            + "6500,243.30\",246.773,0.172,0.40,"
            + "\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\","
            + "6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,"
            + "235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20"
            + ")";
    /**
     * 0.70 and 10 are appended, wheelNu being 1.00.
     */
    public static final String SETTING_5_v4 = "(null,0,2,\"\",\"\","
            + "\"Ford Focus ST 2.0\",1437.00,"
            + "\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,"
            + "3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,"
            + "6500,243.30\",246.773,0.172,0.40,"
            + "\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\","
            + "6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,"
            + "235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20"
            + ",0.70,10"
            + ")";
    /**
     * revLim 6500 and shiftRPM 4500 follow from the 6500 curve end.
     */
    public static final String SETTING_5_v5 = "(null,0,2,\"\",\"\","
            + "\"Ford Focus ST 2.0\",1437.00,"
            + "\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,"
            + "3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,"
            + "6500,243.30\",246.773,0.172,0.40,"
            + "\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\","
            + "6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,"
            + "235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20"
            + ",0.70,10"
            + ",6500,0,4500"
            + ")";
    /**
     * sndNPreset 4 and sndNCyl 4.
     */
    public static final String SETTING_5_v6 = "(null,0,2,\"\",\"\","
            + "\"Ford Focus ST 2.0\",1437.00,"
            + "\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,"
            + "3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,"
            + "6500,243.30\",246.773,0.172,0.40,"
            + "\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\","
            + "6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,"
            + "235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20"
            + ",0.70,10"
            + ",6500,0,4500"
            + ",4,4"
            + ")";
    /**
     * Year 2017.
     */
    public static final String SETTING_5_v7 = "(null,0,2,\"\",\"\","
            + "\"Focus ST 2.0\",1437.00,"
            + "\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,"
            + "3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,"
            + "6500,243.30\",246.773,0.172,0.40,"
            + "\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\","
            + "6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,"
            + "235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20"
            + ",0.70,10"
            + ",6500,0,4500"
            + ",4,4"
            + ",1,2017,\"Ford\",0,900,0,0,0,0,0"
            + ")";
    /**
     * Torque is flat at 405.33 from 1500 to 5000 rpm. The 5500 × 390.18 point gives maxPower
     * 301.365, and 301.365 / 1620 = 0.1860 is stored as 0.186. driveWeight is 80 with driveType 1,
     * as in SETTING_3.
     */
    public static final String SETTING_6_v3 = "(null,0,1,\"\",\"\","
            + "\"BMW 335i Coupe\",1620.00,"
            + "\"0,0.00,1000,283.73,1500,405.33,2000,405.33,2500,405.33,3000,405.33,"
            + "3500,405.33,4000,405.33,4500,405.33,5000,405.33,5500,390.18,6000,351.95,"
            + "6300,306.50\",301.365,0.186,0.40,"
            + "\"0,4.060,2.400,1.580,1.190,1.000,0.870,0.600,0.500,0.400,0.350\","
            + "6,3.080,0.30,2.08,0.80,80,1,1.00,225,45,17,2,9.92,8.30,"
            + "225,45,17,2,9.92,8.30,1.00,0.10,0.01,4,0.60,0.40,0.60,0.30,0.60,1,0.20"
            + ")";
    /**
     * wheelNu 1.00 again, so 0.70 and 10 are appended.
     */
    public static final String SETTING_6_v4 = "(null,0,1,\"\",\"\","
            + "\"BMW 335i Coupe\",1620.00,"
            + "\"0,0.00,1000,283.73,1500,405.33,2000,405.33,2500,405.33,3000,405.33,"
            + "3500,405.33,4000,405.33,4500,405.33,5000,405.33,5500,390.18,6000,351.95,"
            + "6300,306.50\",301.365,0.186,0.40,"
            + "\"0,4.060,2.400,1.580,1.190,1.000,0.870,0.600,0.500,0.400,0.350\","
            + "6,3.080,0.30,2.08,0.80,80,1,1.00,225,45,17,2,9.92,8.30,"
            + "225,45,17,2,9.92,8.30,1.00,0.10,0.01,4,0.60,0.40,0.60,0.30,0.60,1,0.20"
            + ",0.70,10"
            + ")";
    /**
     * The curve ends at 6300, so revLim is 6300 and shiftRPM is 4300.
     */
    public static final String SETTING_6_v5 = "(null,0,1,\"\",\"\","
            + "\"BMW 335i Coupe\",1620.00,"
            + "\"0,0.00,1000,283.73,1500,405.33,2000,405.33,2500,405.33,3000,405.33,"
            + "3500,405.33,4000,405.33,4500,405.33,5000,405.33,5500,390.18,6000,351.95,"
            + "6300,306.50\",301.365,0.186,0.40,"
            + "\"0,4.060,2.400,1.580,1.190,1.000,0.870,0.600,0.500,0.400,0.350\","
            + "6,3.080,0.30,2.08,0.80,80,1,1.00,225,45,17,2,9.92,8.30,"
            + "225,45,17,2,9.92,8.30,1.00,0.10,0.01,4,0.60,0.40,0.60,0.30,0.60,1,0.20"
            + ",0.70,10"
            + ",6300,0,4300"
            + ")";
    /**
     * sndNPreset 3 and sndNCyl 6.
     */
    public static final String SETTING_6_v6 = "(null,0,1,\"\",\"\","
            + "\"BMW 335i Coupe\",1620.00,"
            + "\"0,0.00,1000,283.73,1500,405.33,2000,405.33,2500,405.33,3000,405.33,"
            + "3500,405.33,4000,405.33,4500,405.33,5000,405.33,5500,390.18,6000,351.95,"
            + "6300,306.50\",301.365,0.186,0.40,"
            + "\"0,4.060,2.400,1.580,1.190,1.000,0.870,0.600,0.500,0.400,0.350\","
            + "6,3.080,0.30,2.08,0.80,80,1,1.00,225,45,17,2,9.92,8.30,"
            + "225,45,17,2,9.92,8.30,1.00,0.10,0.01,4,0.60,0.40,0.60,0.30,0.60,1,0.20"
            + ",0.70,10"
            + ",6300,0,4300"
            + ",3,6"
            + ")";
    /**
     * Year 2009. This row shares its make with SETTING_3, so under orders 2 and 3 the two are
     * ordered by likee within that make.
     */
    public static final String SETTING_6_v7 = "(null,0,1,\"\",\"\","
            + "\"335i Coupe\",1620.00,"
            + "\"0,0.00,1000,283.73,1500,405.33,2000,405.33,2500,405.33,3000,405.33,"
            + "3500,405.33,4000,405.33,4500,405.33,5000,405.33,5500,390.18,6000,351.95,"
            + "6300,306.50\",301.365,0.186,0.40,"
            + "\"0,4.060,2.400,1.580,1.190,1.000,0.870,0.600,0.500,0.400,0.350\","
            + "6,3.080,0.30,2.08,0.80,80,1,1.00,225,45,17,2,9.92,8.30,"
            + "225,45,17,2,9.92,8.30,1.00,0.10,0.01,4,0.60,0.40,0.60,0.30,0.60,1,0.20"
            + ",0.70,10"
            + ",6300,0,4300"
            + ",3,6"
            + ",1,2009,\"BMW\",0,900,0,0,0,0,0"
            + ")";
    /**
     * The first preset with different front and rear tyres: front 245, 45, 17 with 10.80 and 9.04,
     * rear 275, 40, 18 with 12.12 and 10.15. The 5500 × 447.93 point gives maxPower 345.969, and
     * 345.969 / 1472 = 0.2350 is stored as 0.235. nCockpit is 0, as in SETTING_8.
     */
    public static final String SETTING_7_v3 = "(null,0,1,\"\",\"\","
            + "\"Chevrolet Corvette C5 5.7\",1472.00,"
            + "\"0,0.00,1000,221.90,1500,332.85,2000,388.32,2500,421.61,3000,443.80,"
            + "3500,459.63,4000,471.53,4500,478.79,5000,469.82,5500,447.93,6000,386.10\","
            + "345.969,0.235,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,4.280,0.30,1.98,0.78,75,1,1.00,245,45,17,2,10.80,9.04,"
            + "275,40,18,2,12.12,10.15,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ")";
    /**
     * wheelNu 1.00, so wheelNuKinetic 0.70.
     */
    public static final String SETTING_7_v4 = "(null,0,1,\"\",\"\","
            + "\"Chevrolet Corvette C5 5.7\",1472.00,"
            + "\"0,0.00,1000,221.90,1500,332.85,2000,388.32,2500,421.61,3000,443.80,"
            + "3500,459.63,4000,471.53,4500,478.79,5000,469.82,5500,447.93,6000,386.10\","
            + "345.969,0.235,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,4.280,0.30,1.98,0.78,75,1,1.00,245,45,17,2,10.80,9.04,"
            + "275,40,18,2,12.12,10.15,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ")";
    /**
     * The curve ends at 6000, so revLim is 6000 and shiftRPM is 4000.
     */
    public static final String SETTING_7_v5 = "(null,0,1,\"\",\"\","
            + "\"Chevrolet Corvette C5 5.7\",1472.00,"
            + "\"0,0.00,1000,221.90,1500,332.85,2000,388.32,2500,421.61,3000,443.80,"
            + "3500,459.63,4000,471.53,4500,478.79,5000,469.82,5500,447.93,6000,386.10\","
            + "345.969,0.235,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,4.280,0.30,1.98,0.78,75,1,1.00,245,45,17,2,10.80,9.04,"
            + "275,40,18,2,12.12,10.15,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",6000,0,4000"
            + ")";
    /**
     * sndNPreset 3 and sndNCyl 8.
     */
    public static final String SETTING_7_v6 = "(null,0,1,\"\",\"\","
            + "\"Chevrolet Corvette C5 5.7\",1472.00,"
            + "\"0,0.00,1000,221.90,1500,332.85,2000,388.32,2500,421.61,3000,443.80,"
            + "3500,459.63,4000,471.53,4500,478.79,5000,469.82,5500,447.93,6000,386.10\","
            + "345.969,0.235,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,4.280,0.30,1.98,0.78,75,1,1.00,245,45,17,2,10.80,9.04,"
            + "275,40,18,2,12.12,10.15,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",6000,0,4000"
            + ",3,8"
            + ")";
    /**
     * Year 2000. SETTING_7, 8, 9 and 15 share one make, so their relative order under orders 2 and
     * 3 comes from likee alone.
     */
    public static final String SETTING_7_v7 = "(null,0,1,\"\",\"\","
            + "\"Corvette C5 5.7\",1472.00,"
            + "\"0,0.00,1000,221.90,1500,332.85,2000,388.32,2500,421.61,3000,443.80,"
            + "3500,459.63,4000,471.53,4500,478.79,5000,469.82,5500,447.93,6000,386.10\","
            + "345.969,0.235,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,4.280,0.30,1.98,0.78,75,1,1.00,245,45,17,2,10.80,9.04,"
            + "275,40,18,2,12.12,10.15,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",6000,0,4000"
            + ",3,8"
            + ",1,2000,\"Chevrolet\",0,900,0,0,0,0,0"
            + ")";
    /**
     * Color 0 appears here for the first time in order. The 6000 × 474.30 point gives maxPower
     * 399.640, and 399.640 / 1442 = 0.2771 is stored as 0.277. The gear ratio text is the same as
     * SETTING_7, while diffRatio is 4.220 instead of 4.280.
     */
    public static final String SETTING_8_v3 = "(null,0,0,\"\",\"\","
            + "\"Chevrolet Corvette C6 6.0\",1442.00,"
            + "\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,"
            + "3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,"
            + "6500,394.00\",399.640,0.277,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,"
            + "285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ")";
    /**
     * wheelNuKinetic 0.70 from wheelNu 1.00.
     */
    public static final String SETTING_8_v4 = "(null,0,0,\"\",\"\","
            + "\"Chevrolet Corvette C6 6.0\",1442.00,"
            + "\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,"
            + "3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,"
            + "6500,394.00\",399.640,0.277,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,"
            + "285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ")";
    /**
     * The curve ends at 6500, giving revLim 6500 and shiftRPM 4500.
     */
    public static final String SETTING_8_v5 = "(null,0,0,\"\",\"\","
            + "\"Chevrolet Corvette C6 6.0\",1442.00,"
            + "\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,"
            + "3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,"
            + "6500,394.00\",399.640,0.277,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,"
            + "285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",6500,0,4500"
            + ")";
    /**
     * sndNPreset 3 and sndNCyl 8, as in SETTING_7.
     */
    public static final String SETTING_8_v6 = "(null,0,0,\"\",\"\","
            + "\"Chevrolet Corvette C6 6.0\",1442.00,"
            + "\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,"
            + "3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,"
            + "6500,394.00\",399.640,0.277,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,"
            + "285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",6500,0,4500"
            + ",3,8"
            + ")";
    /**
     * Year 2005.
     */
    public static final String SETTING_8_v7 = "(null,0,0,\"\",\"\","
            + "\"Corvette C6 6.0\",1442.00,"
            + "\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,"
            + "3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,"
            + "6500,394.00\",399.640,0.277,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,"
            + "285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.70,10"
            + ",6500,0,4500"
            + ",3,8"
            + ",1,2005,\"Chevrolet\",0,900,0,0,0,0,0"
            + ")";
    /**
     * The first preset with seven gears and with wheelNu above 1.00 (1.05). The 6000 × 545.90
     * point gives maxPower 459.969, and 459.969 / 1555 = 0.2958 is stored as 0.296.
     */
    public static final String SETTING_9_v3 = "(null,0,0,\"\",\"\","
            + "\"Chevrolet Corvette C7\",1555.00,"
            + "\"0,0.00,1000,290.30,1500,435.40,2000,508.00,2500,551.50,3000,580.50,"
            + "3500,601.30,4000,616.80,4500,628.90,5000,624.10,5500,595.50,6000,545.90,"
            + "6500,471.60,6600,446.60\",459.969,0.296,0.35,"
            + "\"0,2.970,2.070,1.430,1.000,0.710,0.570,0.480,0.400,0.350,0.300\","
            + "7,4.330,0.33,2.01,0.78,80,1,1.05,245,40,18,2,10.80,9.04,"
            + "285,35,19,2,12.56,10.52,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ")";
    /**
     * wheelNuKinetic 0.735 = 0.7 × 1.05, written to three places where earlier tuples use two.
     */
    public static final String SETTING_9_v4 = "(null,0,0,\"\",\"\","
            + "\"Chevrolet Corvette C7\",1555.00,"
            + "\"0,0.00,1000,290.30,1500,435.40,2000,508.00,2500,551.50,3000,580.50,"
            + "3500,601.30,4000,616.80,4500,628.90,5000,624.10,5500,595.50,6000,545.90,"
            + "6500,471.60,6600,446.60\",459.969,0.296,0.35,"
            + "\"0,2.970,2.070,1.430,1.000,0.710,0.570,0.480,0.400,0.350,0.300\","
            + "7,4.330,0.33,2.01,0.78,80,1,1.05,245,40,18,2,10.80,9.04,"
            + "285,35,19,2,12.56,10.52,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.735,10"
            + ")";
    /**
     * The curve ends at 6600, giving revLim 6600 and shiftRPM 4600.
     */
    public static final String SETTING_9_v5 = "(null,0,0,\"\",\"\","
            + "\"Chevrolet Corvette C7\",1555.00,"
            + "\"0,0.00,1000,290.30,1500,435.40,2000,508.00,2500,551.50,3000,580.50,"
            + "3500,601.30,4000,616.80,4500,628.90,5000,624.10,5500,595.50,6000,545.90,"
            + "6500,471.60,6600,446.60\",459.969,0.296,0.35,"
            + "\"0,2.970,2.070,1.430,1.000,0.710,0.570,0.480,0.400,0.350,0.300\","
            + "7,4.330,0.33,2.01,0.78,80,1,1.05,245,40,18,2,10.80,9.04,"
            + "285,35,19,2,12.56,10.52,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.735,10"
            + ",6600,0,4600"
            + ")";
    /**
     * sndNPreset 3 and sndNCyl 8.
     */
    public static final String SETTING_9_v6 = "(null,0,0,\"\",\"\","
            + "\"Chevrolet Corvette C7\",1555.00,"
            + "\"0,0.00,1000,290.30,1500,435.40,2000,508.00,2500,551.50,3000,580.50,"
            + "3500,601.30,4000,616.80,4500,628.90,5000,624.10,5500,595.50,6000,545.90,"
            + "6500,471.60,6600,446.60\",459.969,0.296,0.35,"
            + "\"0,2.970,2.070,1.430,1.000,0.710,0.570,0.480,0.400,0.350,0.300\","
            + "7,4.330,0.33,2.01,0.78,80,1,1.05,245,40,18,2,10.80,9.04,"
            + "285,35,19,2,12.56,10.52,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.735,10"
            + ",6600,0,4600"
            + ",3,8"
            + ")";
    /**
     * Year 2017. Its likee is a prefix of SETTING_15's and the two share a make, so ascending
     * order 2 puts this row first, because SQLite sorts a prefix before a longer string.
     */
    public static final String SETTING_9_v7 = "(null,0,0,\"\",\"\","
            + "\"Corvette C7\",1555.00,"
            + "\"0,0.00,1000,290.30,1500,435.40,2000,508.00,2500,551.50,3000,580.50,"
            + "3500,601.30,4000,616.80,4500,628.90,5000,624.10,5500,595.50,6000,545.90,"
            + "6500,471.60,6600,446.60\",459.969,0.296,0.35,"
            + "\"0,2.970,2.070,1.430,1.000,0.710,0.570,0.480,0.400,0.350,0.300\","
            + "7,4.330,0.33,2.01,0.78,80,1,1.05,245,40,18,2,10.80,9.04,"
            + "285,35,19,2,12.56,10.52,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.735,10"
            + ",6600,0,4600"
            + ",3,8"
            + ",1,2017,\"Chevrolet\",0,900,0,0,0,0,0"
            + ")";

    /**
     * wheelNu 1.10 and cx 0.39. The 5500 × 661.15 point gives maxPower 510.655, and 510.655 / 1565
     * = 0.3263 is stored as 0.326. The rear tyre group reads 345, 30, 19 with 15.21 and 12.73.
     */
    public static final String SETTING_10_v3 = "(null,0,1,\"\",\"\","
            + "\"Dodge Viper SRT10\",1565.00,"
            + "\"0,0.00,1000,339.61,1500,509.47,2000,594.40,2500,645.29,3000,679.32,"
            + "3500,703.52,4000,721.79,4500,724.30,5000,702.51,5500,661.15,6000,568.30\","
            + "510.655,0.326,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,3.950,0.39,1.78,0.81,75,1,1.10,275,35,18,2,12.12,10.15,"
            + "345,30,19,2,15.21,12.73,1.00,0.10,0.01,15,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ")";
    /**
     * wheelNuKinetic 0.77 = 0.7 × 1.10.
     */
    public static final String SETTING_10_v4 = "(null,0,1,\"\",\"\","
            + "\"Dodge Viper SRT10\",1565.00,"
            + "\"0,0.00,1000,339.61,1500,509.47,2000,594.40,2500,645.29,3000,679.32,"
            + "3500,703.52,4000,721.79,4500,724.30,5000,702.51,5500,661.15,6000,568.30\","
            + "510.655,0.326,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,3.950,0.39,1.78,0.81,75,1,1.10,275,35,18,2,12.12,10.15,"
            + "345,30,19,2,15.21,12.73,1.00,0.10,0.01,15,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.77,10"
            + ")";
    /**
     * The curve ends at 6000, so revLim is 6000 and shiftRPM is 4000.
     */
    public static final String SETTING_10_v5 = "(null,0,1,\"\",\"\","
            + "\"Dodge Viper SRT10\",1565.00,"
            + "\"0,0.00,1000,339.61,1500,509.47,2000,594.40,2500,645.29,3000,679.32,"
            + "3500,703.52,4000,721.79,4500,724.30,5000,702.51,5500,661.15,6000,568.30\","
            + "510.655,0.326,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,3.950,0.39,1.78,0.81,75,1,1.10,275,35,18,2,12.12,10.15,"
            + "345,30,19,2,15.21,12.73,1.00,0.10,0.01,15,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.77,10"
            + ",6000,0,4000"
            + ")";
    /**
     * sndNPreset 3 and sndNCyl 10.
     */
    public static final String SETTING_10_v6 = "(null,0,1,\"\",\"\","
            + "\"Dodge Viper SRT10\",1565.00,"
            + "\"0,0.00,1000,339.61,1500,509.47,2000,594.40,2500,645.29,3000,679.32,"
            + "3500,703.52,4000,721.79,4500,724.30,5000,702.51,5500,661.15,6000,568.30\","
            + "510.655,0.326,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,3.950,0.39,1.78,0.81,75,1,1.10,275,35,18,2,12.12,10.15,"
            + "345,30,19,2,15.21,12.73,1.00,0.10,0.01,15,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.77,10"
            + ",6000,0,4000"
            + ",3,10"
            + ")";
    /**
     * Year 2006.
     */
    public static final String SETTING_10_v7 = "(null,0,1,\"\",\"\","
            + "\"Viper SRT10\",1565.00,"
            + "\"0,0.00,1000,339.61,1500,509.47,2000,594.40,2500,645.29,3000,679.32,"
            + "3500,703.52,4000,721.79,4500,724.30,5000,702.51,5500,661.15,6000,568.30\","
            + "510.655,0.326,0.40,"
            + "\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\","
            + "6,3.950,0.39,1.78,0.81,75,1,1.10,275,35,18,2,12.12,10.15,"
            + "345,30,19,2,15.21,12.73,1.00,0.10,0.01,15,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.77,10"
            + ",6000,0,4000"
            + ",3,10"
            + ",1,2006,\"Dodge\",0,900,0,0,0,0,0"
            + ")";
    /**
     * driveType 2 with driveWeight 100 and wheelNu 1.20. The 7500 × 506.44 point gives maxPower
     * 533.401, and 533.401 / 1640 = 0.3252 is stored as 0.325. That is just below SETTING_10's
     * 0.326, so order 6 lists SETTING_10 first.
     */
    public static final String SETTING_11_v3 = "(null,0,2,\"\",\"\","
            + "\"Audi R8 5.2 FSI Quattro\",1640.00,"
            + "\"0,0.00,1000,238.84,1500,358.26,2000,417.97,2500,453.84,3000,477.68,"
            + "3500,494.71,4000,507.54,4500,517.46,5000,525.47,5500,531.98,6000,537.39,"
            + "6500,542.00,7000,535.29,7500,506.44,8000,474.78,8500,435.61\",533.401,0.325,0.30,"
            + "\"0,3.130,2.080,1.510,1.140,0.900,0.710,0.530,0.450,0.400,0.350\","
            + "7,6.440,0.34,2.01,0.82,100,2,1.20,245,35,19,2,10.80,9.04,"
            + "295,35,19,2,13.01,10.89,1.00,0.10,0.01,3,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ")";
    /**
     * wheelNuKinetic 0.84 = 0.7 × 1.20.
     */
    public static final String SETTING_11_v4 = "(null,0,2,\"\",\"\","
            + "\"Audi R8 5.2 FSI Quattro\",1640.00,"
            + "\"0,0.00,1000,238.84,1500,358.26,2000,417.97,2500,453.84,3000,477.68,"
            + "3500,494.71,4000,507.54,4500,517.46,5000,525.47,5500,531.98,6000,537.39,"
            + "6500,542.00,7000,535.29,7500,506.44,8000,474.78,8500,435.61\",533.401,0.325,0.30,"
            + "\"0,3.130,2.080,1.510,1.140,0.900,0.710,0.530,0.450,0.400,0.350\","
            + "7,6.440,0.34,2.01,0.82,100,2,1.20,245,35,19,2,10.80,9.04,"
            + "295,35,19,2,13.01,10.89,1.00,0.10,0.01,3,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.84,10"
            + ")";
    /**
     * The curve ends at 8500, giving revLim 8500 and shiftRPM 6500.
     */
    public static final String SETTING_11_v5 = "(null,0,2,\"\",\"\","
            + "\"Audi R8 5.2 FSI Quattro\",1640.00,"
            + "\"0,0.00,1000,238.84,1500,358.26,2000,417.97,2500,453.84,3000,477.68,"
            + "3500,494.71,4000,507.54,4500,517.46,5000,525.47,5500,531.98,6000,537.39,"
            + "6500,542.00,7000,535.29,7500,506.44,8000,474.78,8500,435.61\",533.401,0.325,0.30,"
            + "\"0,3.130,2.080,1.510,1.140,0.900,0.710,0.530,0.450,0.400,0.350\","
            + "7,6.440,0.34,2.01,0.82,100,2,1.20,245,35,19,2,10.80,9.04,"
            + "295,35,19,2,13.01,10.89,1.00,0.10,0.01,3,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.84,10"
            + ",8500,0,6500"
            + ")";
    /**
     * sndNPreset 4 and sndNCyl 10.
     */
    public static final String SETTING_11_v6 = "(null,0,2,\"\",\"\","
            + "\"Audi R8 5.2 FSI Quattro\",1640.00,"
            + "\"0,0.00,1000,238.84,1500,358.26,2000,417.97,2500,453.84,3000,477.68,"
            + "3500,494.71,4000,507.54,4500,517.46,5000,525.47,5500,531.98,6000,537.39,"
            + "6500,542.00,7000,535.29,7500,506.44,8000,474.78,8500,435.61\",533.401,0.325,0.30,"
            + "\"0,3.130,2.080,1.510,1.140,0.900,0.710,0.530,0.450,0.400,0.350\","
            + "7,6.440,0.34,2.01,0.82,100,2,1.20,245,35,19,2,10.80,9.04,"
            + "295,35,19,2,13.01,10.89,1.00,0.10,0.01,3,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.84,10"
            + ",8500,0,6500"
            + ",4,10"
            + ")";
    /**
     * Year 2017.
     */
    public static final String SETTING_11_v7 = "(null,0,2,\"\",\"\","
            + "\"R8 5.2 FSI Quattro\",1640.00,"
            + "\"0,0.00,1000,238.84,1500,358.26,2000,417.97,2500,453.84,3000,477.68,"
            + "3500,494.71,4000,507.54,4500,517.46,5000,525.47,5500,531.98,6000,537.39,"
            + "6500,542.00,7000,535.29,7500,506.44,8000,474.78,8500,435.61\",533.401,0.325,0.30,"
            + "\"0,3.130,2.080,1.510,1.140,0.900,0.710,0.530,0.450,0.400,0.350\","
            + "7,6.440,0.34,2.01,0.82,100,2,1.20,245,35,19,2,10.80,9.04,"
            + "295,35,19,2,13.01,10.89,1.00,0.10,0.01,3,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.84,10"
            + ",8500,0,6500"
            + ",4,10"
            + ",1,2017,\"Audi\",0,900,0,0,0,0,0"
            + ")";
    /**
     * wheelNu 1.15. The 7000 × 573.83 point gives maxPower 564.087, and 564.087 / 1620 = 0.3482 is
     * stored as 0.348. As in every preset, the gear text holds eleven numbers starting with 0
     * while maxGear is 7.
     */
    public static final String SETTING_12_v3 = "(null,0,0,\"\",\"\","
            + "\"Mercedes-Benz SLS AMG Coupe\",1620.00,"
            + "\"0,0.00,1000,302.90,1500,454.34,2000,530.07,2500,575.46,3000,605.79,"
            + "3500,627.37,4000,643.65,4500,656.28,5000,660.65,5500,653.32,6000,638.77,"
            + "6500,616.89,7000,573.83,7200,530.68\",564.087,0.348,0.30,"
            + "\"0,3.390,2.190,1.630,1.290,1.030,0.850,0.720,0.600,0.500,0.400\","
            + "7,3.670,0.36,2.03,0.78,75,1,1.15,265,35,19,2,11.68,9.78,"
            + "295,30,20,2,13.01,10.89,1.00,0.10,0.01,6,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ")";
    /**
     * wheelNuKinetic 0.805 = 0.7 × 1.15.
     */
    public static final String SETTING_12_v4 = "(null,0,0,\"\",\"\","
            + "\"Mercedes-Benz SLS AMG Coupe\",1620.00,"
            + "\"0,0.00,1000,302.90,1500,454.34,2000,530.07,2500,575.46,3000,605.79,"
            + "3500,627.37,4000,643.65,4500,656.28,5000,660.65,5500,653.32,6000,638.77,"
            + "6500,616.89,7000,573.83,7200,530.68\",564.087,0.348,0.30,"
            + "\"0,3.390,2.190,1.630,1.290,1.030,0.850,0.720,0.600,0.500,0.400\","
            + "7,3.670,0.36,2.03,0.78,75,1,1.15,265,35,19,2,11.68,9.78,"
            + "295,30,20,2,13.01,10.89,1.00,0.10,0.01,6,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.805,10"
            + ")";
    /**
     * The curve ends at 7200, so revLim is 7200 and shiftRPM is 5200.
     */
    public static final String SETTING_12_v5 = "(null,0,0,\"\",\"\","
            + "\"Mercedes-Benz SLS AMG Coupe\",1620.00,"
            + "\"0,0.00,1000,302.90,1500,454.34,2000,530.07,2500,575.46,3000,605.79,"
            + "3500,627.37,4000,643.65,4500,656.28,5000,660.65,5500,653.32,6000,638.77,"
            + "6500,616.89,7000,573.83,7200,530.68\",564.087,0.348,0.30,"
            + "\"0,3.390,2.190,1.630,1.290,1.030,0.850,0.720,0.600,0.500,0.400\","
            + "7,3.670,0.36,2.03,0.78,75,1,1.15,265,35,19,2,11.68,9.78,"
            + "295,30,20,2,13.01,10.89,1.00,0.10,0.01,6,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.805,10"
            + ",7200,0,5200"
            + ")";
    /**
     * sndNPreset 4 and sndNCyl 8.
     */
    public static final String SETTING_12_v6 = "(null,0,0,\"\",\"\","
            + "\"Mercedes-Benz SLS AMG Coupe\",1620.00,"
            + "\"0,0.00,1000,302.90,1500,454.34,2000,530.07,2500,575.46,3000,605.79,"
            + "3500,627.37,4000,643.65,4500,656.28,5000,660.65,5500,653.32,6000,638.77,"
            + "6500,616.89,7000,573.83,7200,530.68\",564.087,0.348,0.30,"
            + "\"0,3.390,2.190,1.630,1.290,1.030,0.850,0.720,0.600,0.500,0.400\","
            + "7,3.670,0.36,2.03,0.78,75,1,1.15,265,35,19,2,11.68,9.78,"
            + "295,30,20,2,13.01,10.89,1.00,0.10,0.01,6,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.805,10"
            + ",7200,0,5200"
            + ",4,8"
            + ")";
    /**
     * Year 2014; the make here contains a hyphen and is kept whole in its quoted column value.
     */
    public static final String SETTING_12_v7 = "(null,0,0,\"\",\"\","
            + "\"SLS AMG Coupe\",1620.00,"
            + "\"0,0.00,1000,302.90,1500,454.34,2000,530.07,2500,575.46,3000,605.79,"
            + "3500,627.37,4000,643.65,4500,656.28,5000,660.65,5500,653.32,6000,638.77,"
            + "6500,616.89,7000,573.83,7200,530.68\",564.087,0.348,0.30,"
            + "\"0,3.390,2.190,1.630,1.290,1.030,0.850,0.720,0.600,0.500,0.400\","
            + "7,3.670,0.36,2.03,0.78,75,1,1.15,265,35,19,2,11.68,9.78,"
            + "295,30,20,2,13.01,10.89,1.00,0.10,0.01,6,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.805,10"
            + ",7200,0,5200"
            + ",4,8"
            + ",1,2014,\"Mercedes-Benz\",0,900,0,0,0,0,0"
            + ")";
    /**
     * The curve runs to 9000 rpm, tied with SETTING_18 for the highest end point. The 8500 ×
     * 478.33 point gives maxPower 570.967, and 570.967 / 1485 = 0.3845 is stored as 0.384.
     */
    public static final String SETTING_13_v3 = "(null,0,0,\"\",\"\","
            + "\"Ferrari 458 Italia\",1485.00,"
            + "\"0,0.00,1000,240.42,1500,360.62,2000,420.73,2500,456.79,3000,480.83,"
            + "3500,497.96,4000,510.88,4500,520.90,5000,528.91,5500,535.42,6000,540.93,"
            + "6500,538.43,7000,531.02,7500,518.60,8000,501.27,8500,478.33,9000,451.68\",570.967,0.384,0.30,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.690,0.600,0.500,0.400\","
            + "7,5.230,0.34,1.95,0.78,85,1,1.15,235,35,20,2,10.36,8.67,"
            + "295,35,20,2,13.01,10.89,1.00,0.10,0.01,2,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ")";
    /**
     * wheelNuKinetic 0.805 from wheelNu 1.15.
     */
    public static final String SETTING_13_v4 = "(null,0,0,\"\",\"\","
            + "\"Ferrari 458 Italia\",1485.00,"
            + "\"0,0.00,1000,240.42,1500,360.62,2000,420.73,2500,456.79,3000,480.83,"
            + "3500,497.96,4000,510.88,4500,520.90,5000,528.91,5500,535.42,6000,540.93,"
            + "6500,538.43,7000,531.02,7500,518.60,8000,501.27,8500,478.33,9000,451.68\",570.967,0.384,0.30,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.690,0.600,0.500,0.400\","
            + "7,5.230,0.34,1.95,0.78,85,1,1.15,235,35,20,2,10.36,8.67,"
            + "295,35,20,2,13.01,10.89,1.00,0.10,0.01,2,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.805,10"
            + ")";
    /**
     * The curve ends at 9000, so revLim is 9000 and shiftRPM is 7000.
     */
    public static final String SETTING_13_v5 = "(null,0,0,\"\",\"\","
            + "\"Ferrari 458 Italia\",1485.00,"
            + "\"0,0.00,1000,240.42,1500,360.62,2000,420.73,2500,456.79,3000,480.83,"
            + "3500,497.96,4000,510.88,4500,520.90,5000,528.91,5500,535.42,6000,540.93,"
            + "6500,538.43,7000,531.02,7500,518.60,8000,501.27,8500,478.33,9000,451.68\",570.967,0.384,0.30,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.690,0.600,0.500,0.400\","
            + "7,5.230,0.34,1.95,0.78,85,1,1.15,235,35,20,2,10.36,8.67,"
            + "295,35,20,2,13.01,10.89,1.00,0.10,0.01,2,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.805,10"
            + ",9000,0,7000"
            + ")";
    /**
     * sndNPreset 4 and sndNCyl 8.
     */
    public static final String SETTING_13_v6 = "(null,0,0,\"\",\"\","
            + "\"Ferrari 458 Italia\",1485.00,"
            + "\"0,0.00,1000,240.42,1500,360.62,2000,420.73,2500,456.79,3000,480.83,"
            + "3500,497.96,4000,510.88,4500,520.90,5000,528.91,5500,535.42,6000,540.93,"
            + "6500,538.43,7000,531.02,7500,518.60,8000,501.27,8500,478.33,9000,451.68\",570.967,0.384,0.30,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.690,0.600,0.500,0.400\","
            + "7,5.230,0.34,1.95,0.78,85,1,1.15,235,35,20,2,10.36,8.67,"
            + "295,35,20,2,13.01,10.89,1.00,0.10,0.01,2,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.805,10"
            + ",9000,0,7000"
            + ",4,8"
            + ")";
    /**
     * Year 2014. SETTING_13, 16 and 18 share a make, and ascending likee orders them 13, 16, 18,
     * because the first two names begin with digits, which sort before letters, and 5 sorts before
     * 8 in the second character.
     */
    public static final String SETTING_13_v7 = "(null,0,0,\"\",\"\","
            + "\"458 Italia\",1485.00,"
            + "\"0,0.00,1000,240.42,1500,360.62,2000,420.73,2500,456.79,3000,480.83,"
            + "3500,497.96,4000,510.88,4500,520.90,5000,528.91,5500,535.42,6000,540.93,"
            + "6500,538.43,7000,531.02,7500,518.60,8000,501.27,8500,478.33,9000,451.68\",570.967,0.384,0.30,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.690,0.600,0.500,0.400\","
            + "7,5.230,0.34,1.95,0.78,85,1,1.15,235,35,20,2,10.36,8.67,"
            + "295,35,20,2,13.01,10.89,1.00,0.10,0.01,2,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.805,10"
            + ",9000,0,7000"
            + ",4,8"
            + ",1,2014,\"Ferrari\",0,900,0,0,0,0,0"
            + ")";
    /**
     * driveType 2 with driveWeight 100 and wheelNu 1.15. The 8000 × 562.48 point gives maxPower
     * 631.919, and 631.919 / 1382 = 0.4572 is stored as 0.457. There are seven gears with
     * diffRatio 5.170.
     */
    public static final String SETTING_14_v3 = "(null,0,1,\"\",\"\","
            + "\"Lamborghini Huracan Performante\",1382.00,"
            + "\"0,0.00,1000,264.81,1500,397.22,2000,463.42,2500,503.19,3000,529.63,"
            + "3500,548.56,4000,562.78,4500,573.80,5000,582.61,5500,589.82,6000,595.83,"
            + "6500,600.94,7000,596.63,7500,583.81,8000,562.48,8500,476.44\",631.919,0.457,0.30,"
            + "\"0,3.130,2.080,1.580,1.240,0.980,0.790,0.530,0.600,0.500,0.400\","
            + "7,5.170,0.38,1.86,0.80,100,2,1.15,245,30,20,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,16,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ")";
    /**
     * wheelNuKinetic 0.805 = 0.7 × 1.15.
     */
    public static final String SETTING_14_v4 = "(null,0,1,\"\",\"\","
            + "\"Lamborghini Huracan Performante\",1382.00,"
            + "\"0,0.00,1000,264.81,1500,397.22,2000,463.42,2500,503.19,3000,529.63,"
            + "3500,548.56,4000,562.78,4500,573.80,5000,582.61,5500,589.82,6000,595.83,"
            + "6500,600.94,7000,596.63,7500,583.81,8000,562.48,8500,476.44\",631.919,0.457,0.30,"
            + "\"0,3.130,2.080,1.580,1.240,0.980,0.790,0.530,0.600,0.500,0.400\","
            + "7,5.170,0.38,1.86,0.80,100,2,1.15,245,30,20,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,16,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.805,10"
            + ")";
    /**
     * The curve ends at 8500, so revLim is 8500 and shiftRPM is 6500.
     */
    public static final String SETTING_14_v5 = "(null,0,1,\"\",\"\","
            + "\"Lamborghini Huracan Performante\",1382.00,"
            + "\"0,0.00,1000,264.81,1500,397.22,2000,463.42,2500,503.19,3000,529.63,"
            + "3500,548.56,4000,562.78,4500,573.80,5000,582.61,5500,589.82,6000,595.83,"
            + "6500,600.94,7000,596.63,7500,583.81,8000,562.48,8500,476.44\",631.919,0.457,0.30,"
            + "\"0,3.130,2.080,1.580,1.240,0.980,0.790,0.530,0.600,0.500,0.400\","
            + "7,5.170,0.38,1.86,0.80,100,2,1.15,245,30,20,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,16,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.805,10"
            + ",8500,0,6500"
            + ")";
    /**
     * sndNPreset 4 and sndNCyl 10.
     */
    public static final String SETTING_14_v6 = "(null,0,1,\"\",\"\","
            + "\"Lamborghini Huracan Performante\",1382.00,"
            + "\"0,0.00,1000,264.81,1500,397.22,2000,463.42,2500,503.19,3000,529.63,"
            + "3500,548.56,4000,562.78,4500,573.80,5000,582.61,5500,589.82,6000,595.83,"
            + "6500,600.94,7000,596.63,7500,583.81,8000,562.48,8500,476.44\",631.919,0.457,0.30,"
            + "\"0,3.130,2.080,1.580,1.240,0.980,0.790,0.530,0.600,0.500,0.400\","
            + "7,5.170,0.38,1.86,0.80,100,2,1.15,245,30,20,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,16,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.805,10"
            + ",8500,0,6500"
            + ",4,10"
            + ")";
    /**
     * Year 2018.
     */
    public static final String SETTING_14_v7 = "(null,0,1,\"\",\"\","
            + "\"Huracan Performante\",1382.00,"
            + "\"0,0.00,1000,264.81,1500,397.22,2000,463.42,2500,503.19,3000,529.63,"
            + "3500,548.56,4000,562.78,4500,573.80,5000,582.61,5500,589.82,6000,595.83,"
            + "6500,600.94,7000,596.63,7500,583.81,8000,562.48,8500,476.44\",631.919,0.457,0.30,"
            + "\"0,3.130,2.080,1.580,1.240,0.980,0.790,0.530,0.600,0.500,0.400\","
            + "7,5.170,0.38,1.86,0.80,100,2,1.15,245,30,20,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,16,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.805,10"
            + ",8500,0,6500"
            + ",4,10"
            + ",1,2018,\"Lamborghini\",0,900,0,0,0,0,0"
            + ")";
    /**
     * The 6500 × 712.34 point gives maxPower 650.227, and 650.227 / 1598 = 0.4069 is stored as
     * 0.407. nCockpit 14 matches SETTING_9. sndCrgMode 1 has size 0.25, and the rear tyre group
     * reads 335, 25, 20 with 14.77 and 12.36.
     */
    public static final String SETTING_15_v3 = "(null,0,0,\"\",\"\","
            + "\"Chevrolet Corvette C7 Z06\",1598.00,"
            + "\"0,0.00,1000,424.83,1500,637.20,2000,743.38,2500,807.17,3000,849.67,"
            + "3500,880.00,4000,881.81,4500,868.65,5000,845.35,5500,812.00,6000,768.40,"
            + "6500,712.34,6600,693.05\",650.227,0.407,0.35,"
            + "\"0,2.290,1.610,1.210,1.000,0.820,0.680,0.450,0.400,0.350,0.300\","
            + "7,4.140,0.37,2.01,0.79,80,1,1.05,285,30,19,2,12.56,10.52,"
            + "335,25,20,2,14.77,12.36,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ")";
    /**
     * wheelNuKinetic 0.735 from wheelNu 1.05, as in SETTING_9.
     */
    public static final String SETTING_15_v4 = "(null,0,0,\"\",\"\","
            + "\"Chevrolet Corvette C7 Z06\",1598.00,"
            + "\"0,0.00,1000,424.83,1500,637.20,2000,743.38,2500,807.17,3000,849.67,"
            + "3500,880.00,4000,881.81,4500,868.65,5000,845.35,5500,812.00,6000,768.40,"
            + "6500,712.34,6600,693.05\",650.227,0.407,0.35,"
            + "\"0,2.290,1.610,1.210,1.000,0.820,0.680,0.450,0.400,0.350,0.300\","
            + "7,4.140,0.37,2.01,0.79,80,1,1.05,285,30,19,2,12.56,10.52,"
            + "335,25,20,2,14.77,12.36,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ",0.735,10"
            + ")";
    /**
     * The curve ends at 6600, giving revLim 6600 and shiftRPM 4600.
     */
    public static final String SETTING_15_v5 = "(null,0,0,\"\",\"\","
            + "\"Chevrolet Corvette C7 Z06\",1598.00,"
            + "\"0,0.00,1000,424.83,1500,637.20,2000,743.38,2500,807.17,3000,849.67,"
            + "3500,880.00,4000,881.81,4500,868.65,5000,845.35,5500,812.00,6000,768.40,"
            + "6500,712.34,6600,693.05\",650.227,0.407,0.35,"
            + "\"0,2.290,1.610,1.210,1.000,0.820,0.680,0.450,0.400,0.350,0.300\","
            + "7,4.140,0.37,2.01,0.79,80,1,1.05,285,30,19,2,12.56,10.52,"
            + "335,25,20,2,14.77,12.36,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ",0.735,10"
            + ",6600,0,4600"
            + ")";
    /**
     * sndNPreset 3 and sndNCyl 8.
     */
    public static final String SETTING_15_v6 = "(null,0,0,\"\",\"\","
            + "\"Chevrolet Corvette C7 Z06\",1598.00,"
            + "\"0,0.00,1000,424.83,1500,637.20,2000,743.38,2500,807.17,3000,849.67,"
            + "3500,880.00,4000,881.81,4500,868.65,5000,845.35,5500,812.00,6000,768.40,"
            + "6500,712.34,6600,693.05\",650.227,0.407,0.35,"
            + "\"0,2.290,1.610,1.210,1.000,0.820,0.680,0.450,0.400,0.350,0.300\","
            + "7,4.140,0.37,2.01,0.79,80,1,1.05,285,30,19,2,12.56,10.52,"
            + "335,25,20,2,14.77,12.36,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ",0.735,10"
            + ",6600,0,4600"
            + ",3,8"
            + ")";
    /**
     * Year 2017.
     */
    public static final String SETTING_15_v7 = "(null,0,0,\"\",\"\","
            + "\"Corvette C7 Z06\",1598.00,"
            + "\"0,0.00,1000,424.83,1500,637.20,2000,743.38,2500,807.17,3000,849.67,"
            + "3500,880.00,4000,881.81,4500,868.65,5000,845.35,5500,812.00,6000,768.40,"
            + "6500,712.34,6600,693.05\",650.227,0.407,0.35,"
            + "\"0,2.290,1.610,1.210,1.000,0.820,0.680,0.450,0.400,0.350,0.300\","
            + "7,4.140,0.37,2.01,0.79,80,1,1.05,285,30,19,2,12.56,10.52,"
            + "335,25,20,2,14.77,12.36,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ",0.735,10"
            + ",6600,0,4600"
            + ",3,8"
            + ",1,2017,\"Chevrolet\",0,900,0,0,0,0,0"
            + ")";
    /**
     * shiftTime 0.25 and driveWeight 87. The last curve point, 8000 × 588.50, is the largest
     * product, giving maxPower 661.151, and 661.151 / 1475 = 0.4482 is stored as 0.448.
     */
    public static final String SETTING_16_v3 = "(null,0,0,\"\",\"\","
            + "\"Ferrari 488 GTB\",1475.00,"
            + "\"0,0.00,1000,380.00,1500,570.00,2000,665.00,2500,722.00,3000,760.00,"
            + "3500,758.30,4000,753.10,4500,744.60,5000,732.60,5500,717.10,6000,698.20,"
            + "6500,675.90,7000,650.20,7500,621.10,8000,588.50\",661.151,0.448,0.25,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.530,0.600,0.550,0.500\","
            + "7,4.500,0.34,1.97,0.78,87,1,1.15,245,35,20,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,17,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ")";
    /**
     * wheelNuKinetic 0.805 from wheelNu 1.15.
     */
    public static final String SETTING_16_v4 = "(null,0,0,\"\",\"\","
            + "\"Ferrari 488 GTB\",1475.00,"
            + "\"0,0.00,1000,380.00,1500,570.00,2000,665.00,2500,722.00,3000,760.00,"
            + "3500,758.30,4000,753.10,4500,744.60,5000,732.60,5500,717.10,6000,698.20,"
            + "6500,675.90,7000,650.20,7500,621.10,8000,588.50\",661.151,0.448,0.25,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.530,0.600,0.550,0.500\","
            + "7,4.500,0.34,1.97,0.78,87,1,1.15,245,35,20,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,17,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ",0.805,10"
            + ")";
    /**
     * The curve ends at 8000, so revLim is 8000 and shiftRPM is 6000.
     */
    public static final String SETTING_16_v5 = "(null,0,0,\"\",\"\","
            + "\"Ferrari 488 GTB\",1475.00,"
            + "\"0,0.00,1000,380.00,1500,570.00,2000,665.00,2500,722.00,3000,760.00,"
            + "3500,758.30,4000,753.10,4500,744.60,5000,732.60,5500,717.10,6000,698.20,"
            + "6500,675.90,7000,650.20,7500,621.10,8000,588.50\",661.151,0.448,0.25,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.530,0.600,0.550,0.500\","
            + "7,4.500,0.34,1.97,0.78,87,1,1.15,245,35,20,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,17,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ",0.805,10"
            + ",8000,0,6000"
            + ")";
    /**
     * sndNPreset 4 and sndNCyl 8.
     */
    public static final String SETTING_16_v6 = "(null,0,0,\"\",\"\","
            + "\"Ferrari 488 GTB\",1475.00,"
            + "\"0,0.00,1000,380.00,1500,570.00,2000,665.00,2500,722.00,3000,760.00,"
            + "3500,758.30,4000,753.10,4500,744.60,5000,732.60,5500,717.10,6000,698.20,"
            + "6500,675.90,7000,650.20,7500,621.10,8000,588.50\",661.151,0.448,0.25,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.530,0.600,0.550,0.500\","
            + "7,4.500,0.34,1.97,0.78,87,1,1.15,245,35,20,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,17,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ",0.805,10"
            + ",8000,0,6000"
            + ",4,8"
            + ")";
    /**
     * Year 2018.
     */
    public static final String SETTING_16_v7 = "(null,0,0,\"\",\"\","
            + "\"488 GTB\",1475.00,"
            + "\"0,0.00,1000,380.00,1500,570.00,2000,665.00,2500,722.00,3000,760.00,"
            + "3500,758.30,4000,753.10,4500,744.60,5000,732.60,5500,717.10,6000,698.20,"
            + "6500,675.90,7000,650.20,7500,621.10,8000,588.50\",661.151,0.448,0.25,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.530,0.600,0.550,0.500\","
            + "7,4.500,0.34,1.97,0.78,87,1,1.15,245,35,20,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,17,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ",0.805,10"
            + ",8000,0,6000"
            + ",4,8"
            + ",1,2018,\"Ferrari\",0,900,0,0,0,0,0"
            + ")";
    /**
     * Torque is flat at 771.07 from 3500 to 6500 rpm. The products at 7000, 7500 and 8000 then
     * differ by about 0.01%, with 7500 × 675.14 the largest; that gives maxPower 711.082, and
     * 711.082 / 1419 = 0.5011 is stored as 0.501.
     */
    public static final String SETTING_17_v3 = "(null,0,1,\"\",\"\","
            + "\"Mclaren 720S Coupe\",1419.00,"
            + "\"0,0.00,1000,372.22,1500,558.37,2000,651.40,2500,707.28,3000,744.43,"
            + "3500,771.07,4000,771.07,4500,771.07,5000,771.07,5500,771.07,6000,771.07,"
            + "6500,771.07,7000,723.30,7500,675.14,8000,632.88,8500,536.14\",711.082,0.501,0.25,"
            + "\"0,3.980,2.610,1.900,1.480,1.160,0.910,0.690,0.600,0.550,0.500\","
            + "7,3.970,0.38,1.92,0.80,90,1,1.20,245,35,19,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,18,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ")";
    /**
     * wheelNuKinetic 0.84 = 0.7 × 1.20.
     */
    public static final String SETTING_17_v4 = "(null,0,1,\"\",\"\","
            + "\"Mclaren 720S Coupe\",1419.00,"
            + "\"0,0.00,1000,372.22,1500,558.37,2000,651.40,2500,707.28,3000,744.43,"
            + "3500,771.07,4000,771.07,4500,771.07,5000,771.07,5500,771.07,6000,771.07,"
            + "6500,771.07,7000,723.30,7500,675.14,8000,632.88,8500,536.14\",711.082,0.501,0.25,"
            + "\"0,3.980,2.610,1.900,1.480,1.160,0.910,0.690,0.600,0.550,0.500\","
            + "7,3.970,0.38,1.92,0.80,90,1,1.20,245,35,19,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,18,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ",0.84,10"
            + ")";
    /**
     * The curve ends at 8500, so revLim is 8500 and shiftRPM is 6500.
     */
    public static final String SETTING_17_v5 = "(null,0,1,\"\",\"\","
            + "\"Mclaren 720S Coupe\",1419.00,"
            + "\"0,0.00,1000,372.22,1500,558.37,2000,651.40,2500,707.28,3000,744.43,"
            + "3500,771.07,4000,771.07,4500,771.07,5000,771.07,5500,771.07,6000,771.07,"
            + "6500,771.07,7000,723.30,7500,675.14,8000,632.88,8500,536.14\",711.082,0.501,0.25,"
            + "\"0,3.980,2.610,1.900,1.480,1.160,0.910,0.690,0.600,0.550,0.500\","
            + "7,3.970,0.38,1.92,0.80,90,1,1.20,245,35,19,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,18,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ",0.84,10"
            + ",8500,0,6500"
            + ")";
    /**
     * sndNPreset 4 and sndNCyl 8.
     */
    public static final String SETTING_17_v6 = "(null,0,1,\"\",\"\","
            + "\"Mclaren 720S Coupe\",1419.00,"
            + "\"0,0.00,1000,372.22,1500,558.37,2000,651.40,2500,707.28,3000,744.43,"
            + "3500,771.07,4000,771.07,4500,771.07,5000,771.07,5500,771.07,6000,771.07,"
            + "6500,771.07,7000,723.30,7500,675.14,8000,632.88,8500,536.14\",711.082,0.501,0.25,"
            + "\"0,3.980,2.610,1.900,1.480,1.160,0.910,0.690,0.600,0.550,0.500\","
            + "7,3.970,0.38,1.92,0.80,90,1,1.20,245,35,19,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,18,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ",0.84,10"
            + ",8500,0,6500"
            + ",4,8"
            + ")";
    /**
     * Year 2017.
     */
    public static final String SETTING_17_v7 = "(null,0,1,\"\",\"\","
            + "\"720S Coupe\",1419.00,"
            + "\"0,0.00,1000,372.22,1500,558.37,2000,651.40,2500,707.28,3000,744.43,"
            + "3500,771.07,4000,771.07,4500,771.07,5000,771.07,5500,771.07,6000,771.07,"
            + "6500,771.07,7000,723.30,7500,675.14,8000,632.88,8500,536.14\",711.082,0.501,0.25,"
            + "\"0,3.980,2.610,1.900,1.480,1.160,0.910,0.690,0.600,0.550,0.500\","
            + "7,3.970,0.38,1.92,0.80,90,1,1.20,245,35,19,2,10.80,9.04,"
            + "305,30,20,2,13.45,11.26,1.00,0.10,0.01,18,0.60,0.40,0.60,0.30,0.60,1,0.25"
            + ",0.84,10"
            + ",8500,0,6500"
            + ",4,8"
            + ",1,2017,\"Mclaren\",0,900,0,0,0,0,0"
            + ")";
    /**
     * The curve runs to 9000 rpm, and 8500 × 796.23 edges out 9000 × 751.98 for the largest
     * product. That gives maxPower 950.434, and 950.434 / 1350 = 0.7040 is stored as 0.704.
     * nCockpit 23 is the highest value among the presets.
     */
    public static final String SETTING_18_v3 = "(null,0,0,\"\",\"\","
            + "\"Ferrari LaFerrari\",1350.00,"
            + "\"0,0.00,1000,395.41,1500,593.32,2000,692.22,2500,751.48,3000,791.02,"
            + "3500,819.35,4000,840.47,4500,856.99,5000,870.20,5500,880.91,6000,889.92,"
            + "6500,897.53,7000,899.13,7500,884.42,8000,845.98,8500,796.23,9000,751.98\",950.434,0.704,0.25,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.610,0.600,0.550,0.500\","
            + "7,5.080,0.40,1.85,0.82,90,1,1.20,265,30,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,23,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ")";
    /**
     * wheelNuKinetic 0.84 from wheelNu 1.20.
     */
    public static final String SETTING_18_v4 = "(null,0,0,\"\",\"\","
            + "\"Ferrari LaFerrari\",1350.00,"
            + "\"0,0.00,1000,395.41,1500,593.32,2000,692.22,2500,751.48,3000,791.02,"
            + "3500,819.35,4000,840.47,4500,856.99,5000,870.20,5500,880.91,6000,889.92,"
            + "6500,897.53,7000,899.13,7500,884.42,8000,845.98,8500,796.23,9000,751.98\",950.434,0.704,0.25,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.610,0.600,0.550,0.500\","
            + "7,5.080,0.40,1.85,0.82,90,1,1.20,265,30,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,23,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.84,10"
            + ")";
    /**
     * The curve ends at 9000, so revLim is 9000 and shiftRPM is 7000.
     */
    public static final String SETTING_18_v5 = "(null,0,0,\"\",\"\","
            + "\"Ferrari LaFerrari\",1350.00,"
            + "\"0,0.00,1000,395.41,1500,593.32,2000,692.22,2500,751.48,3000,791.02,"
            + "3500,819.35,4000,840.47,4500,856.99,5000,870.20,5500,880.91,6000,889.92,"
            + "6500,897.53,7000,899.13,7500,884.42,8000,845.98,8500,796.23,9000,751.98\",950.434,0.704,0.25,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.610,0.600,0.550,0.500\","
            + "7,5.080,0.40,1.85,0.82,90,1,1.20,265,30,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,23,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.84,10"
            + ",9000,0,7000"
            + ")";
    /**
     * sndNPreset 4 with sndNCyl 12, the only preset using 12.
     */
    public static final String SETTING_18_v6 = "(null,0,0,\"\",\"\","
            + "\"Ferrari LaFerrari\",1350.00,"
            + "\"0,0.00,1000,395.41,1500,593.32,2000,692.22,2500,751.48,3000,791.02,"
            + "3500,819.35,4000,840.47,4500,856.99,5000,870.20,5500,880.91,6000,889.92,"
            + "6500,897.53,7000,899.13,7500,884.42,8000,845.98,8500,796.23,9000,751.98\",950.434,0.704,0.25,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.610,0.600,0.550,0.500\","
            + "7,5.080,0.40,1.85,0.82,90,1,1.20,265,30,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,23,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.84,10"
            + ",9000,0,7000"
            + ",4,12"
            + ")";
    /**
     * Year 2015.
     */
    public static final String SETTING_18_v7 = "(null,0,0,\"\",\"\","
            + "\"LaFerrari\",1350.00,"
            + "\"0,0.00,1000,395.41,1500,593.32,2000,692.22,2500,751.48,3000,791.02,"
            + "3500,819.35,4000,840.47,4500,856.99,5000,870.20,5500,880.91,6000,889.92,"
            + "6500,897.53,7000,899.13,7500,884.42,8000,845.98,8500,796.23,9000,751.98\",950.434,0.704,0.25,"
            + "\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.610,0.600,0.550,0.500\","
            + "7,5.080,0.40,1.85,0.82,90,1,1.20,265,30,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,23,0.60,0.40,0.60,0.30,0.60,0,0.00"
            + ",0.84,10"
            + ",9000,0,7000"
            + ",4,12"
            + ",1,2015,\"Ferrari\",0,900,0,0,0,0,0"
            + ")";
    /**
     * Torque is flat at 1250.00 from 2500 to 5500 rpm. The 6000 × 1171.30 point gives maxPower
     * 986.924, and 986.924 / 1888 = 0.5227 is stored as 0.523. The rear tyre group, 365, 30, 20
     * with 16.09 and 13.47, is the widest among the presets.
     */
    public static final String SETTING_19_v3 = "(null,0,1,\"\",\"\","
            + "\"Bugatti Veyron 16.4\",1888.00,"
            + "\"0,0.00,1000,687.50,1500,1031.20,2000,1203.10,2500,1250.00,3000,1250.00,"
            + "3500,1250.00,4000,1250.00,4500,1250.00,5000,1250.00,5500,1250.00,6000,1171.30,"
            + "6500,1042.30\",986.924,0.523,0.25,"
            + "\"0,2.250,1.610,1.190,0.920,0.750,0.620,0.550,0.500,0.470,0.420\","
            + "7,3.940,0.31,2.00,0.80,100,2,1.20,265,30,20,2,11.68,9.78,"
            + "365,30,20,2,16.09,13.47,1.00,0.10,0.01,19,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ")";
    /**
     * wheelNuKinetic 0.84 = 0.7 × 1.20.
     */
    public static final String SETTING_19_v4 = "(null,0,1,\"\",\"\","
            + "\"Bugatti Veyron 16.4\",1888.00,"
            + "\"0,0.00,1000,687.50,1500,1031.20,2000,1203.10,2500,1250.00,3000,1250.00,"
            + "3500,1250.00,4000,1250.00,4500,1250.00,5000,1250.00,5500,1250.00,6000,1171.30,"
            + "6500,1042.30\",986.924,0.523,0.25,"
            + "\"0,2.250,1.610,1.190,0.920,0.750,0.620,0.550,0.500,0.470,0.420\","
            + "7,3.940,0.31,2.00,0.80,100,2,1.20,265,30,20,2,11.68,9.78,"
            + "365,30,20,2,16.09,13.47,1.00,0.10,0.01,19,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ",0.84,10"
            + ")";
    /**
     * The curve ends at 6500, so revLim is 6500 and shiftRPM is 4500.
     */
    public static final String SETTING_19_v5 = "(null,0,1,\"\",\"\","
            + "\"Bugatti Veyron 16.4\",1888.00,"
            + "\"0,0.00,1000,687.50,1500,1031.20,2000,1203.10,2500,1250.00,3000,1250.00,"
            + "3500,1250.00,4000,1250.00,4500,1250.00,5000,1250.00,5500,1250.00,6000,1171.30,"
            + "6500,1042.30\",986.924,0.523,0.25,"
            + "\"0,2.250,1.610,1.190,0.920,0.750,0.620,0.550,0.500,0.470,0.420\","
            + "7,3.940,0.31,2.00,0.80,100,2,1.20,265,30,20,2,11.68,9.78,"
            + "365,30,20,2,16.09,13.47,1.00,0.10,0.01,19,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ",0.84,10"
            + ",6500,0,4500"
            + ")";
    /**
     * sndNPreset 3 and sndNCyl 16.
     */
    public static final String SETTING_19_v6 = "(null,0,1,\"\",\"\","
            + "\"Bugatti Veyron 16.4\",1888.00,"
            + "\"0,0.00,1000,687.50,1500,1031.20,2000,1203.10,2500,1250.00,3000,1250.00,"
            + "3500,1250.00,4000,1250.00,4500,1250.00,5000,1250.00,5500,1250.00,6000,1171.30,"
            + "6500,1042.30\",986.924,0.523,0.25,"
            + "\"0,2.250,1.610,1.190,0.920,0.750,0.620,0.550,0.500,0.470,0.420\","
            + "7,3.940,0.31,2.00,0.80,100,2,1.20,265,30,20,2,11.68,9.78,"
            + "365,30,20,2,16.09,13.47,1.00,0.10,0.01,19,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ",0.84,10"
            + ",6500,0,4500"
            + ",3,16"
            + ")";
    /**
     * Year 2015. This row shares its make with SETTING_22, and ascending likee puts SETTING_22
     * first.
     */
    public static final String SETTING_19_v7 = "(null,0,1,\"\",\"\","
            + "\"Veyron 16.4\",1888.00,"
            + "\"0,0.00,1000,687.50,1500,1031.20,2000,1203.10,2500,1250.00,3000,1250.00,"
            + "3500,1250.00,4000,1250.00,4500,1250.00,5000,1250.00,5500,1250.00,6000,1171.30,"
            + "6500,1042.30\",986.924,0.523,0.25,"
            + "\"0,2.250,1.610,1.190,0.920,0.750,0.620,0.550,0.500,0.470,0.420\","
            + "7,3.940,0.31,2.00,0.80,100,2,1.20,265,30,20,2,11.68,9.78,"
            + "365,30,20,2,16.09,13.47,1.00,0.10,0.01,19,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ",0.84,10"
            + ",6500,0,4500"
            + ",3,16"
            + ",1,2015,\"Bugatti\",0,900,0,0,0,0,0"
            + ")";
    /**
     * maxPower 1244.481 over mass 1244.00 gives 1.0004, stored as 1.000. That is the highest ratio
     * among the presets, so order 6 lists it first among preset rows. The largest product is at
     * 6500 × 1363.36, and maxGear is 6.
     */
    public static final String SETTING_20_v3 = "(null,0,2,\"\",\"\","
            + "\"Hennessey Venom GT\",1244.00,"
            + "\"0,0.00,1000,726.45,1500,1089.73,2000,1271.32,2500,1380.29,3000,1452.90,"
            + "3500,1504.79,4000,1543.75,4500,1567.99,5000,1551.76,5500,1512.20,6000,1449.40,"
            + "6500,1363.36,7000,1185.48,7200,1054.07\",1244.481,1.000,0.25,"
            + "\"0,2.610,1.710,1.230,0.940,0.770,0.630,0.550,0.500,0.470,0.420\","
            + "6,3.360,0.30,1.82,0.81,85,1,1.25,265,30,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,20,0.60,0.40,0.60,0.30,0.60,1,0.35"
            + ")";
    /**
     * wheelNuKinetic 0.875 = 0.7 × 1.25.
     */
    public static final String SETTING_20_v4 = "(null,0,2,\"\",\"\","
            + "\"Hennessey Venom GT\",1244.00,"
            + "\"0,0.00,1000,726.45,1500,1089.73,2000,1271.32,2500,1380.29,3000,1452.90,"
            + "3500,1504.79,4000,1543.75,4500,1567.99,5000,1551.76,5500,1512.20,6000,1449.40,"
            + "6500,1363.36,7000,1185.48,7200,1054.07\",1244.481,1.000,0.25,"
            + "\"0,2.610,1.710,1.230,0.940,0.770,0.630,0.550,0.500,0.470,0.420\","
            + "6,3.360,0.30,1.82,0.81,85,1,1.25,265,30,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,20,0.60,0.40,0.60,0.30,0.60,1,0.35"
            + ",0.875,10"
            + ")";
    /**
     * The curve ends at 7200, so revLim is 7200 and shiftRPM is 5200.
     */
    public static final String SETTING_20_v5 = "(null,0,2,\"\",\"\","
            + "\"Hennessey Venom GT\",1244.00,"
            + "\"0,0.00,1000,726.45,1500,1089.73,2000,1271.32,2500,1380.29,3000,1452.90,"
            + "3500,1504.79,4000,1543.75,4500,1567.99,5000,1551.76,5500,1512.20,6000,1449.40,"
            + "6500,1363.36,7000,1185.48,7200,1054.07\",1244.481,1.000,0.25,"
            + "\"0,2.610,1.710,1.230,0.940,0.770,0.630,0.550,0.500,0.470,0.420\","
            + "6,3.360,0.30,1.82,0.81,85,1,1.25,265,30,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,20,0.60,0.40,0.60,0.30,0.60,1,0.35"
            + ",0.875,10"
            + ",7200,0,5200"
            + ")";
    /**
     * sndNPreset 4 and sndNCyl 8.
     */
    public static final String SETTING_20_v6 = "(null,0,2,\"\",\"\","
            + "\"Hennessey Venom GT\",1244.00,"
            + "\"0,0.00,1000,726.45,1500,1089.73,2000,1271.32,2500,1380.29,3000,1452.90,"
            + "3500,1504.79,4000,1543.75,4500,1567.99,5000,1551.76,5500,1512.20,6000,1449.40,"
            + "6500,1363.36,7000,1185.48,7200,1054.07\",1244.481,1.000,0.25,"
            + "\"0,2.610,1.710,1.230,0.940,0.770,0.630,0.550,0.500,0.470,0.420\","
            + "6,3.360,0.30,1.82,0.81,85,1,1.25,265,30,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,20,0.60,0.40,0.60,0.30,0.60,1,0.35"
            + ",0.875,10"
            + ",7200,0,5200"
            + ",4,8"
            + ")";
    /**
     * Year 2015.
     */
    public static final String SETTING_20_v7 = "(null,0,2,\"\",\"\","
            + "\"Venom GT\",1244.00,"
            + "\"0,0.00,1000,726.45,1500,1089.73,2000,1271.32,2500,1380.29,3000,1452.90,"
            + "3500,1504.79,4000,1543.75,4500,1567.99,5000,1551.76,5500,1512.20,6000,1449.40,"
            + "6500,1363.36,7000,1185.48,7200,1054.07\",1244.481,1.000,0.25,"
            + "\"0,2.610,1.710,1.230,0.940,0.770,0.630,0.550,0.500,0.470,0.420\","
            + "6,3.360,0.30,1.82,0.81,85,1,1.25,265,30,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,20,0.60,0.40,0.60,0.30,0.60,1,0.35"
            + ",0.875,10"
            + ",7200,0,5200"
            + ",4,8"
            + ",1,2015,\"Hennessey\",0,900,0,0,0,0,0"
            + ")";
    /**
     * The 7500 × 1274.14 point gives maxPower 1341.970, and 1341.970 / 1380 = 0.9724 is stored as
     * 0.972, second among the presets to SETTING_20's 1.000.
     */
    public static final String SETTING_21_v3 = "(null,0,1,\"\",\"\","
            + "\"Koenigsegg Agera RS\",1380.00,"
            + "\"0,0.00,1000,609.75,1500,914.67,2000,1067.08,2500,1158.55,3000,1219.60,"
            + "3500,1263.13,4000,1295.75,4500,1321.17,5000,1341.49,5500,1358.20,6000,1372.01,"
            + "6500,1361.10,7000,1328.48,7500,1274.14,8000,1194.48,8200,1165.36\",1341.970,0.972,0.25,"
            + "\"0,3.130,2.100,1.520,1.170,0.940,0.780,0.680,0.620,0.550,0.500\","
            + "7,3.480,0.35,1.87,0.80,90,1,1.25,265,35,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,22,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ")";
    /**
     * wheelNuKinetic 0.875 from wheelNu 1.25.
     */
    public static final String SETTING_21_v4 = "(null,0,1,\"\",\"\","
            + "\"Koenigsegg Agera RS\",1380.00,"
            + "\"0,0.00,1000,609.75,1500,914.67,2000,1067.08,2500,1158.55,3000,1219.60,"
            + "3500,1263.13,4000,1295.75,4500,1321.17,5000,1341.49,5500,1358.20,6000,1372.01,"
            + "6500,1361.10,7000,1328.48,7500,1274.14,8000,1194.48,8200,1165.36\",1341.970,0.972,0.25,"
            + "\"0,3.130,2.100,1.520,1.170,0.940,0.780,0.680,0.620,0.550,0.500\","
            + "7,3.480,0.35,1.87,0.80,90,1,1.25,265,35,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,22,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ",0.875,10"
            + ")";
    /**
     * The curve ends at 8200, so revLim is 8200 and shiftRPM is 6200.
     */
    public static final String SETTING_21_v5 = "(null,0,1,\"\",\"\","
            + "\"Koenigsegg Agera RS\",1380.00,"
            + "\"0,0.00,1000,609.75,1500,914.67,2000,1067.08,2500,1158.55,3000,1219.60,"
            + "3500,1263.13,4000,1295.75,4500,1321.17,5000,1341.49,5500,1358.20,6000,1372.01,"
            + "6500,1361.10,7000,1328.48,7500,1274.14,8000,1194.48,8200,1165.36\",1341.970,0.972,0.25,"
            + "\"0,3.130,2.100,1.520,1.170,0.940,0.780,0.680,0.620,0.550,0.500\","
            + "7,3.480,0.35,1.87,0.80,90,1,1.25,265,35,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,22,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ",0.875,10"
            + ",8200,0,6200"
            + ")";
    /**
     * sndNPreset 4 and sndNCyl 8.
     */
    public static final String SETTING_21_v6 = "(null,0,1,\"\",\"\","
            + "\"Koenigsegg Agera RS\",1380.00,"
            + "\"0,0.00,1000,609.75,1500,914.67,2000,1067.08,2500,1158.55,3000,1219.60,"
            + "3500,1263.13,4000,1295.75,4500,1321.17,5000,1341.49,5500,1358.20,6000,1372.01,"
            + "6500,1361.10,7000,1328.48,7500,1274.14,8000,1194.48,8200,1165.36\",1341.970,0.972,0.25,"
            + "\"0,3.130,2.100,1.520,1.170,0.940,0.780,0.680,0.620,0.550,0.500\","
            + "7,3.480,0.35,1.87,0.80,90,1,1.25,265,35,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,22,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ",0.875,10"
            + ",8200,0,6200"
            + ",4,8"
            + ")";
    /**
     * Year 2017.
     */
    public static final String SETTING_21_v7 = "(null,0,1,\"\",\"\","
            + "\"Agera RS\",1380.00,"
            + "\"0,0.00,1000,609.75,1500,914.67,2000,1067.08,2500,1158.55,3000,1219.60,"
            + "3500,1263.13,4000,1295.75,4500,1321.17,5000,1341.49,5500,1358.20,6000,1372.01,"
            + "6500,1361.10,7000,1328.48,7500,1274.14,8000,1194.48,8200,1165.36\",1341.970,0.972,0.25,"
            + "\"0,3.130,2.100,1.520,1.170,0.940,0.780,0.680,0.620,0.550,0.500\","
            + "7,3.480,0.35,1.87,0.80,90,1,1.25,265,35,19,2,11.68,9.78,"
            + "345,30,20,2,15.21,12.73,1.00,0.10,0.01,22,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ",0.875,10"
            + ",8200,0,6200"
            + ",4,8"
            + ",1,2017,\"Koenigsegg\",0,900,0,0,0,0,0"
            + ")";
    /**
     * The heaviest preset at 1995.00, with the lowest shiftTime, 0.23. Torque is flat at 1600.00
     * from 2000 to 6000 rpm, and later points step by 300, 400, 200 and 100 rpm. The 6700 ×
     * 1572.00 point gives maxPower 1479.081, and 1479.081 / 1995 = 0.7414 is stored as 0.741.
     */
    public static final String SETTING_22_v3 = "(null,0,1,\"\",\"\","
            + "\"Bugatti Chiron\",1995.00,"
            + "\"0,0.00,1000,914.30,1500,1371.40,2000,1600.00,2500,1600.00,3000,1600.00,"
            + "3500,1600.00,4000,1600.00,4500,1600.00,5000,1600.00,5500,1600.00,6000,1600.00,"
            + "6300,1594.90,6700,1572.00,6900,1502.00,7000,1450.50\",1479.081,0.741,0.23,"
            + "\"0,3.180,2.240,1.190,0.920,0.750,0.620,0.550,0.500,0.450,0.400\","
            + "7,3.770,0.39,2.05,0.82,100,2,1.28,285,30,20,2,12.56,10.52,"
            + "355,25,21,2,15.65,13.10,1.00,0.10,0.01,21,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ")";
    /**
     * wheelNuKinetic 0.896 = 0.7 × 1.28, the highest wheelNu among the presets.
     */
    public static final String SETTING_22_v4 = "(null,0,1,\"\",\"\","
            + "\"Bugatti Chiron\",1995.00,"
            + "\"0,0.00,1000,914.30,1500,1371.40,2000,1600.00,2500,1600.00,3000,1600.00,"
            + "3500,1600.00,4000,1600.00,4500,1600.00,5000,1600.00,5500,1600.00,6000,1600.00,"
            + "6300,1594.90,6700,1572.00,6900,1502.00,7000,1450.50\",1479.081,0.741,0.23,"
            + "\"0,3.180,2.240,1.190,0.920,0.750,0.620,0.550,0.500,0.450,0.400\","
            + "7,3.770,0.39,2.05,0.82,100,2,1.28,285,30,20,2,12.56,10.52,"
            + "355,25,21,2,15.65,13.10,1.00,0.10,0.01,21,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ",0.896,10"
            + ")";
    /**
     * The curve ends at 7000, so revLim is 7000 and shiftRPM is 5000.
     */
    public static final String SETTING_22_v5 = "(null,0,1,\"\",\"\","
            + "\"Bugatti Chiron\",1995.00,"
            + "\"0,0.00,1000,914.30,1500,1371.40,2000,1600.00,2500,1600.00,3000,1600.00,"
            + "3500,1600.00,4000,1600.00,4500,1600.00,5000,1600.00,5500,1600.00,6000,1600.00,"
            + "6300,1594.90,6700,1572.00,6900,1502.00,7000,1450.50\",1479.081,0.741,0.23,"
            + "\"0,3.180,2.240,1.190,0.920,0.750,0.620,0.550,0.500,0.450,0.400\","
            + "7,3.770,0.39,2.05,0.82,100,2,1.28,285,30,20,2,12.56,10.52,"
            + "355,25,21,2,15.65,13.10,1.00,0.10,0.01,21,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ",0.896,10"
            + ",7000,0,5000"
            + ")";
    /**
     * sndNPreset 3 and sndNCyl 16, as in SETTING_19.
     */
    public static final String SETTING_22_v6 = "(null,0,1,\"\",\"\","
            + "\"Bugatti Chiron\",1995.00,"
            + "\"0,0.00,1000,914.30,1500,1371.40,2000,1600.00,2500,1600.00,3000,1600.00,"
            + "3500,1600.00,4000,1600.00,4500,1600.00,5000,1600.00,5500,1600.00,6000,1600.00,"
            + "6300,1594.90,6700,1572.00,6900,1502.00,7000,1450.50\",1479.081,0.741,0.23,"
            + "\"0,3.180,2.240,1.190,0.920,0.750,0.620,0.550,0.500,0.450,0.400\","
            + "7,3.770,0.39,2.05,0.82,100,2,1.28,285,30,20,2,12.56,10.52,"
            + "355,25,21,2,15.65,13.10,1.00,0.10,0.01,21,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ",0.896,10"
            + ",7000,0,5000"
            + ",3,16"
            + ")";
    /**
     * Year 2018, the latest year shared by three presets, so order 4 places those three first
     * among preset rows.
     */
    public static final String SETTING_22_v7 = "(null,0,1,\"\",\"\","
            + "\"Chiron\",1995.00,"
            + "\"0,0.00,1000,914.30,1500,1371.40,2000,1600.00,2500,1600.00,3000,1600.00,"
            + "3500,1600.00,4000,1600.00,4500,1600.00,5000,1600.00,5500,1600.00,6000,1600.00,"
            + "6300,1594.90,6700,1572.00,6900,1502.00,7000,1450.50\",1479.081,0.741,0.23,"
            + "\"0,3.180,2.240,1.190,0.920,0.750,0.620,0.550,0.500,0.450,0.400\","
            + "7,3.770,0.39,2.05,0.82,100,2,1.28,285,30,20,2,12.56,10.52,"
            + "355,25,21,2,15.65,13.10,1.00,0.10,0.01,21,0.60,0.40,0.60,0.30,0.60,1,0.30"
            + ",0.896,10"
            + ",7000,0,5000"
            + ",3,16"
            + ",1,2018,\"Bugatti\",0,900,0,0,0,0,0"
            + ")";

    /**
     * Opens the writable database once and keeps it, together with settingsTable, for every later
     * call. The language suffix is handed to the helper and also stored on this object.
     */
    public AppDataSource(Context context, String settingsTable, String DBLangSufix) {
        dbHelper = new AppDbHelper(context);
        // The suffix is set on the helper before the database is opened, so the helper already has
        // it for any work it does while opening.
        dbHelper.setDBLangSuffix(DBLangSufix);
        // Any failure to open the database propagates out of the constructor, so no instance
        // exists without a usable handle.
        database = dbHelper.getWritableDatabase();
        mSettingsTable = settingsTable;
        mDBLangSufix = DBLangSufix;
    }

    /**
     * Delegates dropping to the helper on the same handle every other method uses; after it, reads
     * here depend on a create or migrate call having rebuilt the tables.
     */
    public void cleanDatabase() {
        dbHelper.dropTables(database);
    }

    /**
     * Runs the three version-3 steps in a fixed order, table creation before the two populate
     * calls, since populating writes into the tables just created.
     */
    public void createDatabase_v3() {
        dbHelper.createTables_v3(database);
        dbHelper.populateGallery_v3(database);
        dbHelper.populateGarage_v3(database);
    }

    /**
     * The same create-then-populate sequence for the version-4 layout.
     */
    public void createDatabase_v4() {
        dbHelper.createTables_v4(database);
        dbHelper.populateGallery_v4(database);
        dbHelper.populateGarage_v4(database);
    }

    /**
     * The same sequence for the version-5 layout.
     */
    public void createDatabase_v5() {
        dbHelper.createTables_v5(database);
        dbHelper.populateGallery_v5(database);
        dbHelper.populateGarage_v5(database);
    }

    /**
     * The same sequence for the version-6 layout.
     */
    public void createDatabase_v6() {
        dbHelper.createTables_v6(database);
        dbHelper.populateGallery_v6(database);
        dbHelper.populateGarage_v6(database);
    }

    /**
     * Each migrate wrapper moves exactly one step. To go from 3 to 7, call them in the order 3→4,
     * 4→5, 5→6, 6→7, because each layout above is the previous one with columns appended, and each
     * step expects the database to be at its starting version.
     */
    public void migrate_v3_to_v4() {
        dbHelper.migrate_v3_to_v4(database);
    }

    public void migrate_v4_to_v5() {
        dbHelper.migrate_v4_to_v5(database);
    }

    public void migrate_v5_to_v6() {
        dbHelper.migrate_v5_to_v6(database);
    }

    /**
     * Last step in the chain; afterwards the table has the 60-column layout that
     * getContentValuesForSetting and getSettings rely on.
     */
    public void migrate_v6_to_v7() {
        dbHelper.migrate_v6_to_v7(database);
    }

    /**
     * Runs the helper's upgrade callback by hand with the target fixed at 7; oldVersion sets where
     * the upgrade starts.
     */
    public void simulateOnUpgrade(int oldVersion) {
        dbHelper.onUpgrade(database, oldVersion, 7);
    }

    /**
     * Calls the helper's create callback directly on the already open database, outside the normal
     * open sequence.
     */
    public void similateOnCreate() {
        dbHelper.onCreate(database);
    }

    /**
     * Builds one SELECT over the settings table. order picks the sort, a nonzero prodType adds an
     * equality filter, and a non-empty searchText adds a LIKE match on make or likee. The live
     * cursor is returned and must be closed by the caller. searchText must not be null, since its
     * length is read. Example: order 2, prodType 1 and searchText "GT" produce WHERE prodType=1
     * AND (make LIKE ?  OR likee LIKE ? ) order by  make ASC, likee ASC, with both arguments
     * "%GT%".
     */
    public Cursor getSettings(int order, int prodType, String searchText) {
        String query, strOrder, strWhere = "";
        String[] selectionArgs = null;
        // Orders 0 and 1 sort on _id, which only grows under AUTOINCREMENT, so they list rows
        // newest first and oldest first. Any value outside 0 to 6, negatives included, falls to
        // the default.
        switch (order) {
            case 0://Saved: by decreasing _id (same as by time)
                strOrder = " _id DESC";
                break;
            case 1://Saved: by increasing _id (same as by time)
                strOrder = " _id ASC";
                break;
            case 2://Alphabetical: increasing make + likee
                strOrder = " make ASC, likee ASC";
                break;
            case 3://Alphabetical: decreasing make + likee
                strOrder = " make DESC, likee DESC";
                break;
            // Year and pwMassRatio sorts have no tiebreaker, so rows with equal values come back
            // in whatever order SQLite produces.
            case 4://Year: decreasing
                strOrder = " year DESC";
                break;
            case 5://Year: increasing
                strOrder = " year ASC";
                break;
            case 6://Power/weight: decreasing
                strOrder = " pwMassRatio DESC";
                break;
            // pwMassRatio is read as stored in each row, so this order follows the stored value
            // rather than current mass and power.
            default://Power/weight: increasing
                strOrder = " pwMassRatio ASC";
                break;
        }
        // prodType is an int, so concatenating it cannot change the statement's shape; 0 means no
        // filter. Every v7 preset carries prodType 1, so any other nonzero value leaves all
        // presets out.
        if (prodType != 0) {
            strWhere = " WHERE prodType=" + prodType;
        }
        // An empty string skips both LIKE clauses and leaves selectionArgs null.
        if (searchText.length() > 0) {
            // The search text is bound as an argument, not spliced into the SQL
            String pattern = "%" + searchText + "%";
            // Two placeholders get two copies of the pattern, bound in order. A % or _ in the
            // search text acts as a wildcard, and SQLite's LIKE ignores ASCII letter case by
            // default.
            selectionArgs = new String[]{pattern, pattern};
            // Whether a WHERE already exists decides between starting one and joining with AND.
            if (strWhere.length() == 0) {
                strWhere = " WHERE (make LIKE ? ";
            } else {
                strWhere += " AND (make LIKE ? ";
            }
            // The parenthesis opened above closes here, keeping the OR inside it. Without that,
            // prodType=1 AND make LIKE ? OR likee LIKE ? would return likee matches of any
            // prodType.
            strWhere += " OR likee LIKE ? )";
        }

        // The table name and sort clause are spliced in; only the search pattern is bound.
        query = "select * from " + mSettingsTable + strWhere + " order by " + strOrder;
        // Logs the SQL text at verbose level under a fixed tag; the bound search values do not
        // appear in it.
        Log.v("TEST4", query);
        // selectionArgs is null exactly when the statement has no placeholders, which is what
        // rawQuery expects.
        return database.rawQuery(query, selectionArgs);
    }

    /**
     * Same cursor contract as getSettings: rows with selected=1 in no defined order, closed by the
     * caller. insertSetting forces selected to 0, so a row shows up here only after updateSetting
     * or updateSettingSelected sets it.
     */
    public Cursor getSelectedSettings() {
        String query = "select * from " + mSettingsTable + " where selected=1";
        return database.rawQuery(query, null);
    }

    /**
     * Looks up one row by _id and returns it as a Setting, or null when no row matches. The cursor
     * is closed on both paths, so the Setting constructor must read every column it needs while
     * the cursor is open. The suffix argument is passed straight through.
     */
    public Setting getSetting(long id, String dbLangSufix) {
        String query = "select * from " + mSettingsTable + " WHERE _id=?";
        // The id is bound as its decimal text; the column's integer affinity converts it, so it
        // compares as a number.
        Cursor cursor = database.rawQuery(query, new String[]{id + ""});
        // On a fresh cursor, moveToNext moves to the first row, so false means no match; _id is
        // the primary key, so at most one row can follow.
        if (!cursor.moveToNext()) {
            Log.d("AppDataSource", "onItemClick error: moveToNext is false");
            cursor.close();
            return null;
        }
        Setting setting = new Setting(cursor, dbLangSufix, 0);
        cursor.close();
        return setting;
    }

    /**
     * Rewrites every column except _id from the Setting, selected included, in the row whose _id
     * equals setting.mID. Returns the number of rows changed: 1 on a match, 0 when that id no
     * longer exists.
     */
    public int updateSetting(Setting setting) {
        ContentValues values = getContentValuesForSetting(setting);
        String selection = "_id = ?";
        // mID is bound as text, which integer affinity turns back into the key value.
        String[] selectionArgs = {setting.mID + ""};
        return database.update(mSettingsTable, values, selection, selectionArgs);
    }

    /**
     * Writes only the selected column and leaves every other stored value untouched. Returns the
     * number of rows changed, 0 or 1 since _id is the key.
     */
    public int updateSettingSelected(long ID, int selected) {
        ContentValues values = new ContentValues();
        values.put("selected", selected);
        String selection = "_id = ?";
        String[] selectionArgs = {ID + ""};
        return database.update(mSettingsTable, values, selection, selectionArgs);
    }

    /**
     * Same single-column pattern as updateSettingSelected, for published; every preset tuple
     * stores published as 0.
     */
    public int updateSettingPublished(long ID, int published) {
        ContentValues values = new ContentValues();
        values.put("published", published);
        String selection = "_id = ?";
        String[] selectionArgs = {ID + ""};
        return database.update(mSettingsTable, values, selection, selectionArgs);
    }

    /**
     * Adds the Setting as a new row. _id is not among the values, so SQLite assigns a fresh key,
     * and the returned long is that key, or -1 if the insert fails, as SQLiteDatabase.insert
     * reports.
     */
    public long insertSetting(Setting setting) {
        ContentValues values = getContentValuesForSetting(setting);

        // Overwrites the selected value put by getContentValuesForSetting, since ContentValues
        // keeps only the last value put for a key, so a new row never starts out selected.
        values.put("selected", 0);
        // A null nullColumnHack is enough here because the values map always holds 59 entries.
        return database.insert(mSettingsTable, null, values);
    }

    /**
     * Removes the row with this _id and returns how many rows were deleted, 0 if none matched.
     * AUTOINCREMENT keeps freed keys from being reused, so orders 0 and 1 in getSettings still
     * follow insertion.
     */
    public int deleteSetting(long id) {
        String selection = "_id = ?";
        String[] selectionArgs = {id + ""};
        return database.delete(mSettingsTable, selection, selectionArgs);
    }

    /**
     * Flattens a Setting into a column-to-value map for the v7 layout. The curve and gear ratios
     * become comma-separated text, and every other field maps to one column. All 59 non-key
     * columns are set and _id is not, so the same map serves update by key and insert with a new
     * key. The target table must have every one of these columns, or the write fails.
     */
    public ContentValues getContentValuesForSetting(Setting setting) {
        int i;
        ContentValues values = new ContentValues();

        StringBuilder curveStrBuilder = new StringBuilder();
        // Writes only the first mCurveLength points, so mCurveRPM and mCurveTorque must each hold
        // at least that many entries. Each point adds an rpm,torque pair, with a comma between
        // pairs, giving 2 × mCurveLength numbers. Example: rpm {0, 1000} and torque {0, 91.41}
        // give 0.000,0.000,1000.000,91.410. A length of 0 gives an empty string.
        for (i = 0; i < setting.mCurveLength; i++) {
            if (i > 0) {
                curveStrBuilder.append(",");
            }
            // Locale.ENGLISH forces a dot as decimal separator; a comma-decimal locale would emit
            // 91,410 and split one number into two fields. %.3f rounds to three places, so 3.9204
            // is stored as 3.920.
            curveStrBuilder.append(String.format(Locale.ENGLISH, "%.3f,%.3f",
                    setting.mCurveRPM[i], setting.mCurveTorque[i]));
        }

        StringBuilder gearRatiosStrBuilder = new StringBuilder();
        // Unlike the curve, every entry of mGearRatios is written whatever mMaxGear holds; an
        // empty array gives an empty string.
        for (i = 0; i < setting.mGearRatios.length; i++) {
            if (i > 0) {
                gearRatiosStrBuilder.append(",");
            }
            gearRatiosStrBuilder.append(String.format(Locale.ENGLISH, "%.3f", setting.mGearRatios[i]));
        }
        // selected is taken from the Setting, which updateSetting keeps and insertSetting then
        // overrides.
        values.put("selected", setting.mSelected);
        values.put("color", setting.mColor);
        // comment and comment_es both receive mComment, so after any update or insert the two
        // columns hold the same text.
        values.put("comment", setting.mComment);
        values.put("comment_es", setting.mComment);
        // In v7 presets likee holds the name without its make, which goes to the make column
        // further down.
        values.put("likee", setting.mLike);
        values.put("curve", curveStrBuilder.toString());
        values.put("mass", setting.mMass);
        values.put("maxPower", setting.mMaxPower);
        // pwMassRatio is copied as stored, not recomputed from mMaxPower and mMass. getSettings
        // sorts on it in orders 6 and 7, so a stale value misplaces the row there; the presets
        // keep it equal to maxPower / mass rounded to three places.
        values.put("pwMassRatio", setting.mPwMassRatio);
        values.put("shiftTime", setting.mShiftNeededTime);
        values.put("gearRatios", gearRatiosStrBuilder.toString());
        values.put("maxGear", setting.mMaxGear);
        values.put("diffRatio", setting.mDifferentialRatio);
        values.put("cx", setting.mCx);
        values.put("frontalArea", setting.mFrontalArea);
        values.put("transmEff", setting.mTransmissionEff);
        values.put("driveWeight", setting.mDriveWeight);
        values.put("driveType", setting.mDriveType);
        // The static coefficient fills wheelNu and the kinetic one fills wheelNuKinetic. The
        // presets keep the kinetic value at 0.7 of the static one, but nothing here enforces that
        // ratio.
        values.put("wheelNu", setting.mWheelNuStatic);
        values.put("wheelNuKinetic", setting.mWheelNuKinetic);
        values.put("TCS", setting.mTCS);
        values.put("wheelFA", setting.mWheelFA);
        values.put("wheelFB", setting.mWheelFB);
        values.put("wheelFC", setting.mWheelFC);
        values.put("wheelFNum", setting.mWheelFNum);
        values.put("wheelFTyreW", setting.mWheelFTyreW);
        values.put("wheelFRimW", setting.mWheelFRimW);
        values.put("wheelRA", setting.mWheelRA);
        values.put("wheelRB", setting.mWheelRB);
        values.put("wheelRC", setting.mWheelRC);
        values.put("wheelRNum", setting.mWheelRNum);
        values.put("wheelRTyreW", setting.mWheelRTyreW);
        values.put("wheelRRimW", setting.mWheelRRimW);
        values.put("cRoll0", setting.mCRoll0);
        values.put("cRoll1", setting.mCRoll1);
        values.put("cRoll2", setting.mCRoll2);
        values.put("nCockpit", setting.mNCockpit);
        values.put("sndCylLev", setting.mSndCylLev);
        values.put("sndCylA", setting.mSndCylA);
        values.put("sndCylB", setting.mSndCylB);
        values.put("sndCylC", setting.mSndCylC);
        values.put("sndChsLev", setting.mSndChsLev);
        values.put("sndCrgMode", setting.mSndCrgMode);
        values.put("sndCrgSize", setting.mSndCrgSize);
        // The presets keep shiftRPM 2000 below revLim and revLim at the curve's last rpm; this map
        // copies the fields as they are, without checking either relation.
        values.put("revLim", setting.mRevLim);
        values.put("shiftMode", setting.mShiftMode);
        values.put("shiftRPM", setting.mShiftRPM);
        values.put("sndNPreset", setting.mSndNPreset);
        values.put("sndNCyl", setting.mSndNCyl);
        // prodType is the column getSettings filters on, and make and likee are the ones it sorts
        // and searches on, so changing these fields changes where a row appears in listings.
        values.put("prodType", setting.mProdType);
        values.put("year", setting.mYear);
        values.put("make", setting.mMake);
        values.put("published", setting.mPublished);
        values.put("rpmIdle", setting.mRpmIdle);
        values.put("rpmOrange", setting.mRpmOrange);
        values.put("rpmRed", setting.mRpmRed);
        values.put("rpmEnd", setting.mRpmEnd);
        values.put("speedEnd", setting.mSpeedEnd);
        values.put("speedStep", setting.mSpeedStep);

        // A fresh map is built on each call, so a caller can change it, as insertSetting does,
        // without affecting the Setting or later calls.
        return values;
    }
}
