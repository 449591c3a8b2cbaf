package com.torberex.mobile.motorsim2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class AppDbHelper extends SQLiteOpenHelper {
    /**
     * Read only by migrate_v4_to_v5, where it is passed to Setting.
     */
    private String mDBLangSuffix; // ="" for English and "_es" for Spanish
    /**
     * Changing the file name makes the next open build a new, empty file through onCreate. Garage
     * rows saved by users stay behind in the old file.
     */
    public static final String DATABASE_NAME="MotorSimSettings.db";
    /**
     * Raising this number makes the next open call onUpgrade with the stored version. Each
     * increase needs a createTables and populate pair for onCreate, plus an "if (oldVersion < n)"
     * step at the end of onUpgrade.
     */
    public static final int DATABASE_VERSION=7;

    public AppDbHelper(Context context) {
        // null selects the default cursor factory. Constructing the helper does not open the file;
        // onCreate or onUpgrade runs on the first getReadableDatabase or getWritableDatabase call.
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }
    /**
     * Must be called before the first open of a database older than version 5, because the upgrade
     * step that reads garage rows passes this suffix to Setting.
     */
    public void setDBLangSuffix(String dbLangSuffix) { mDBLangSuffix=dbLangSuffix; }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when the file has no schema yet. It builds the version 7 layout in one go
        // and never replays the migrations, so createTables_v7 must give both tables the same
        // columns, in the same order, that an upgraded database ends up with.
        createTables_v7(db);   // Most recent version
        // The populate methods insert positional values with no column list, so they fit only the
        // version 7 layout.
        populateGallery_v7(db);
        // A fresh install gets three starter garage rows, none of them selected.
        populateGarage_v7(db);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // These are separate ifs, not else-ifs. An install at version 4 runs the v4 to v5, v5 to
        // v6 and v6 to v7 steps in that order, and each step relies on the columns the step before
        // it added. SQLiteOpenHelper runs this inside one transaction and stores newVersion only
        // on success, so an exception in any step leaves the file at oldVersion with none of the
        // steps applied.
        if (oldVersion<3) {
            // Empty old gallery and populate it with the new settings
            emptyGallery(db);
            // Versions 1 to 3 share one 43-column layout, so the version 3 rows fit a version 1 or
            // 2 table as well. Upgrades from before version 3 only refresh the gallery, and the
            // garage rows are kept.
            populateGallery_v3(db);
        }
        // Adds wheelNuKinetic and TCS to both tables. The gallery rows adjusted here are dropped
        // again by migrate_v4_to_v5, which always follows on this path.
        if (oldVersion < 4)
            migrate_v3_to_v4(db);
        // This step reads garage rows through Setting with mDBLangSuffix, so setDBLangSuffix must
        // have been called before the database is opened.
        if (oldVersion < 5)
            migrate_v4_to_v5(db);
        if (oldVersion < 6)
            migrate_v5_to_v6(db);
        if (oldVersion < 7)
            migrate_v6_to_v7(db);
    }
    /**
     * SQLiteOpenHelper's default onDowngrade throws. This empty override lets an older build open
     * a newer file, and both tables keep whatever columns they already have. The helper then
     * records newVersion as the file's version.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Never downgrade: nothing is migrated
    }

    // UTILITY METHODS
    public void emptyGallery(SQLiteDatabase database) { database.execSQL("delete from gallerysetting"); }

    /**
     * Drops both tables, so garage rows are lost too, and nothing here recreates them.
     */
    public void dropTables(SQLiteDatabase database) {
        database.execSQL("drop table if exists gallerysetting");
        database.execSQL("drop table if exists garagesetting");
    }

    // Create the tables of the 1st version of the database
    // Do not delete this method even if you do not use it, it is a valuable reference
    public void createTables_v1(SQLiteDatabase database) {
        // The gallery table is read only and it is populated with the pre-defined cars
        // The garage table can be modified
        database.execSQL("create table gallerysetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null,"+            // Not required anymore, but still here to keep consistent with the garage table structure
                "color integer not null,"+
                "comment text not null,"+
                "comment_es text not null,"+
                "likee text not null,"+                  // "like" is a reserved word in SQL...
                "mass real not null,"+                   // Mass in kg
                "curve text not null,"+                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null,"+               // Max Power (PS)
                "pwMassRatio real not null,"+            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null,"+              // Gear shift time (s)
                "gearRatios text not null,"+             // Gear ratios (reverse first) as a text string
                "maxGear integer not null,"+             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null,"+              // Differential gear ratio
                "cx real not null,"+                     // Aerodynamic drag coefficient
                "frontalArea real not null,"+            // Frontal area (m2)
                "transmEff real not null,"+              // Transmission efficiency, no dimensions)
                "driveWeight integer not null,"+         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null,"+           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null,"+                // Wheel loss factor (no dimensions)
                "wheelFA integer not null,"+             // Front tyre width (mm)
                "wheelFB integer not null,"+             // Front tyre aspect ratio (%)
                "wheelFC integer not null,"+             // Front rim diameter (in)
                "wheelFNum integer not null,"+           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null,"+             // Front wheel diameter inflated (w)
                "wheelFRimW real not null,"+              // Front wheel rim width (r)
                "wheelRA integer not null,"+             // Rear tyre width (mm)
                "wheelRB integer not null,"+             // Rear tyre aspect ratio (%)
                "wheelRC integer not null,"+             // Rear rim diameter (in)
                "wheelRNum integer not null,"+           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null,"+             // Rear wheel diameter inflated (w)
                "wheelRRimW real not null,"+              // Rear wheel rim width (r)
                "cRoll0 real not null,"+                 // Rolling friction coeficient (0)
                "cRoll1 real not null,"+                 // Rolling friction coeficient (1)
                "cRoll2 real not null,"+                 // Rolling friction coeficient (2)
                "nCockpit integer not null,"+            // Cockpit index
                "sndCylLev real not null,"+              // Engine crg sound level
                "sndCylA real not null,"+                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null,"+                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null,"+                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null,"+              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null,"+          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null"+              // Charging load factor
                ")");
        // Same columns in the same order as gallerysetting, so a row layout valid for one table is
        // valid for the other.
        database.execSQL("create table garagesetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null,"+            // Used to record which is the setting selected by the user (only one at a time)
                "color integer not null,"+
                "comment text not null,"+
                "comment_es text not null,"+
                "likee text not null,"+                  // "like" is a reserved word in SQL...
                "mass real not null,"+                   // Mass in kg
                "curve text not null,"+                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null,"+               // Max Power (PS)
                "pwMassRatio real not null,"+            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null,"+              // Gear shift time (s)
                "gearRatios text not null,"+             // Gear ratios (reverse first) as a text string
                "maxGear integer not null,"+             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null,"+              // Differential gear ratio
                "cx real not null,"+                     // Aerodynamic drag coefficient
                "frontalArea real not null,"+            // Frontal area (m2)
                "transmEff real not null,"+              // Transmission efficiency, no dimensions)
                "driveWeight integer not null,"+         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null,"+           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null,"+                // Wheel loss factor (no dimensions)
                "wheelFA integer not null,"+             // Front tyre width (mm)
                "wheelFB integer not null,"+             // Front tyre aspect ratio (%)
                "wheelFC integer not null,"+             // Front rim diameter (in)
                "wheelFNum integer not null,"+           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null,"+             // Front wheel diameter inflated (w)
                "wheelFRimW real not null,"+              // Front wheel rim width (r)
                "wheelRA integer not null,"+             // Rear tyre width (mm)
                "wheelRB integer not null,"+             // Rear tyre aspect ratio (%)
                "wheelRC integer not null,"+             // Rear rim diameter (in)
                "wheelRNum integer not null,"+           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null,"+             // Rear wheel diameter inflated (w)
                "wheelRRimW real not null,"+              // Rear wheel rim width (r)
                "cRoll0 real not null,"+                 // Rolling friction coeficient (0)
                "cRoll1 real not null,"+                 // Rolling friction coeficient (1)
                "cRoll2 real not null,"+                 // Rolling friction coeficient (2)
                "nCockpit integer not null,"+            // Cockpit index
                "sndCylLev real not null,"+              // Engine crg sound level
                "sndCylA real not null,"+                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null,"+                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null,"+                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null,"+              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null,"+          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null"+              // Charging load factor
                ")");
    }

    // This is the 2nd version of the database. Do not delete it even if the app is not using it anymore
    public void createTables_v2(SQLiteDatabase database) {
        // Identical to the version 1 layout; the schema did not change from version 1 to version
        // 3.
        database.execSQL("create table gallerysetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null,"+            // Not required anymore, but still here to keep consistent with the garage table structure
                "color integer not null,"+
                "comment text not null,"+
                "comment_es text not null,"+
                "likee text not null,"+                  // "like" is a reserved word in SQL...
                "mass real not null,"+                   // Mass in kg
                "curve text not null,"+                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null,"+               // Max Power (PS)
                "pwMassRatio real not null,"+            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null,"+              // Gear shift time (s)
                "gearRatios text not null,"+             // Gear ratios (reverse first) as a text string
                "maxGear integer not null,"+             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null,"+              // Differential gear ratio
                "cx real not null,"+                     // Aerodynamic drag coefficient
                "frontalArea real not null,"+            // Frontal area (m2)
                "transmEff real not null,"+              // Transmission efficiency, no dimensions)
                "driveWeight integer not null,"+         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null,"+           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null,"+                // Wheel loss factor (no dimensions)
                "wheelFA integer not null,"+             // Front tyre width (mm)
                "wheelFB integer not null,"+             // Front tyre aspect ratio (%)
                "wheelFC integer not null,"+             // Front rim diameter (in)
                "wheelFNum integer not null,"+           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null,"+             // Front wheel diameter inflated (w)
                "wheelFRimW real not null,"+              // Front wheel rim width (r)
                "wheelRA integer not null,"+             // Rear tyre width (mm)
                "wheelRB integer not null,"+             // Rear tyre aspect ratio (%)
                "wheelRC integer not null,"+             // Rear rim diameter (in)
                "wheelRNum integer not null,"+           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null,"+             // Rear wheel diameter inflated (w)
                "wheelRRimW real not null,"+              // Rear wheel rim width (r)
                "cRoll0 real not null,"+                 // Rolling friction coeficient (0)
                "cRoll1 real not null,"+                 // Rolling friction coeficient (1)
                "cRoll2 real not null,"+                 // Rolling friction coeficient (2)
                "nCockpit integer not null,"+            // Cockpit index
                "sndCylLev real not null,"+              // Engine crg sound level
                "sndCylA real not null,"+                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null,"+                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null,"+                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null,"+              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null,"+          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null"+              // Charging load factor
                ")");
        database.execSQL("create table garagesetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null,"+            // Used to record which is the setting selected by the user (only one at a time)
                "color integer not null,"+
                "comment text not null,"+
                "comment_es text not null,"+
                "likee text not null,"+                  // "like" is a reserved word in SQL...
                "mass real not null,"+                   // Mass in kg
                "curve text not null,"+                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null,"+               // Max Power (PS)
                "pwMassRatio real not null,"+            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null,"+              // Gear shift time (s)
                "gearRatios text not null,"+             // Gear ratios (reverse first) as a text string
                "maxGear integer not null,"+             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null,"+              // Differential gear ratio
                "cx real not null,"+                     // Aerodynamic drag coefficient
                "frontalArea real not null,"+            // Frontal area (m2)
                "transmEff real not null,"+              // Transmission efficiency, no dimensions)
                "driveWeight integer not null,"+         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null,"+           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null,"+                // Wheel loss factor (no dimensions)
                "wheelFA integer not null,"+             // Front tyre width (mm)
                "wheelFB integer not null,"+             // Front tyre aspect ratio (%)
                "wheelFC integer not null,"+             // Front rim diameter (in)
                "wheelFNum integer not null,"+           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null,"+             // Front wheel diameter inflated (w)
                "wheelFRimW real not null,"+              // Front wheel rim width (r)
                "wheelRA integer not null,"+             // Rear tyre width (mm)
                "wheelRB integer not null,"+             // Rear tyre aspect ratio (%)
                "wheelRC integer not null,"+             // Rear rim diameter (in)
                "wheelRNum integer not null,"+           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null,"+             // Rear wheel diameter inflated (w)
                "wheelRRimW real not null,"+              // Rear wheel rim width (r)
                "cRoll0 real not null,"+                 // Rolling friction coeficient (0)
                "cRoll1 real not null,"+                 // Rolling friction coeficient (1)
                "cRoll2 real not null,"+                 // Rolling friction coeficient (2)
                "nCockpit integer not null,"+            // Cockpit index
                "sndCylLev real not null,"+              // Engine crg sound level
                "sndCylA real not null,"+                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null,"+                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null,"+                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null,"+              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null,"+          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null"+              // Charging load factor
                ")");
    }

    // This is the 3rd version of the database. Do not delete it even if the app is not using it anymore
    public void createTables_v3(SQLiteDatabase database) {
        // Still the 43-column layout of version 1; populateGallery_v3 and populateGarage_v3 supply
        // 43 values per row.
        database.execSQL("create table gallerysetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null,"+            // Not required anymore, but still here to keep consistent with the garage table structure
                "color integer not null,"+
                "comment text not null,"+
                "comment_es text not null,"+
                "likee text not null,"+                  // "like" is a reserved word in SQL...
                "mass real not null,"+                   // Mass in kg
                "curve text not null,"+                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null,"+               // Max Power (PS)
                "pwMassRatio real not null,"+            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null,"+              // Gear shift time (s)
                "gearRatios text not null,"+             // Gear ratios (reverse first) as a text string
                "maxGear integer not null,"+             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null,"+              // Differential gear ratio
                "cx real not null,"+                     // Aerodynamic drag coefficient
                "frontalArea real not null,"+            // Frontal area (m2)
                "transmEff real not null,"+              // Transmission efficiency, no dimensions)
                "driveWeight integer not null,"+         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null,"+           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null,"+                // Wheel loss factor (no dimensions)
                "wheelFA integer not null,"+             // Front tyre width (mm)
                "wheelFB integer not null,"+             // Front tyre aspect ratio (%)
                "wheelFC integer not null,"+             // Front rim diameter (in)
                "wheelFNum integer not null,"+           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null,"+             // Front wheel diameter inflated (w)
                "wheelFRimW real not null,"+              // Front wheel rim width (r)
                "wheelRA integer not null,"+             // Rear tyre width (mm)
                "wheelRB integer not null,"+             // Rear tyre aspect ratio (%)
                "wheelRC integer not null,"+             // Rear rim diameter (in)
                "wheelRNum integer not null,"+           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null,"+             // Rear wheel diameter inflated (w)
                "wheelRRimW real not null,"+              // Rear wheel rim width (r)
                "cRoll0 real not null,"+                 // Rolling friction coeficient (0)
                "cRoll1 real not null,"+                 // Rolling friction coeficient (1)
                "cRoll2 real not null,"+                 // Rolling friction coeficient (2)
                "nCockpit integer not null,"+            // Cockpit index
                "sndCylLev real not null,"+              // Engine crg sound level
                "sndCylA real not null,"+                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null,"+                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null,"+                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null,"+              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null,"+          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null"+              // Charging load factor
                ")");
        database.execSQL("create table garagesetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null,"+            // Used to record which is the setting selected by the user (only one at a time)
                "color integer not null,"+
                "comment text not null,"+
                "comment_es text not null,"+
                "likee text not null,"+                  // "like" is a reserved word in SQL...
                "mass real not null,"+                   // Mass in kg
                "curve text not null,"+                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null,"+               // Max Power (PS)
                "pwMassRatio real not null,"+            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null,"+              // Gear shift time (s)
                "gearRatios text not null,"+             // Gear ratios (reverse first) as a text string
                "maxGear integer not null,"+             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null,"+              // Differential gear ratio
                "cx real not null,"+                     // Aerodynamic drag coefficient
                "frontalArea real not null,"+            // Frontal area (m2)
                "transmEff real not null,"+              // Transmission efficiency, no dimensions)
                "driveWeight integer not null,"+         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null,"+           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null,"+                // Wheel loss factor (no dimensions)
                "wheelFA integer not null,"+             // Front tyre width (mm)
                "wheelFB integer not null,"+             // Front tyre aspect ratio (%)
                "wheelFC integer not null,"+             // Front rim diameter (in)
                "wheelFNum integer not null,"+           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null,"+             // Front wheel diameter inflated (w)
                "wheelFRimW real not null,"+              // Front wheel rim width (r)
                "wheelRA integer not null,"+             // Rear tyre width (mm)
                "wheelRB integer not null,"+             // Rear tyre aspect ratio (%)
                "wheelRC integer not null,"+             // Rear rim diameter (in)
                "wheelRNum integer not null,"+           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null,"+             // Rear wheel diameter inflated (w)
                "wheelRRimW real not null,"+              // Rear wheel rim width (r)
                "cRoll0 real not null,"+                 // Rolling friction coeficient (0)
                "cRoll1 real not null,"+                 // Rolling friction coeficient (1)
                "cRoll2 real not null,"+                 // Rolling friction coeficient (2)
                "nCockpit integer not null,"+            // Cockpit index
                "sndCylLev real not null,"+              // Engine crg sound level
                "sndCylA real not null,"+                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null,"+                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null,"+                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null,"+              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null,"+          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null"+              // Charging load factor
                ")");
    }

    // This is the 4th version of the database. Do not delete it even if the app is not using it anymore
    public void createTables_v4(SQLiteDatabase database) {
        // Version 4 appends wheelNuKinetic and TCS last, 45 columns in all. This matches where
        // ALTER TABLE ADD COLUMN places them in migrate_v3_to_v4, so a created table and a
        // migrated one list columns in the same order.
        database.execSQL("create table gallerysetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null,"+            // Not required anymore, but still here to keep consistent with the garage table structure
                "color integer not null,"+
                "comment text not null,"+
                "comment_es text not null,"+
                "likee text not null,"+                  // "like" is a reserved word in SQL...
                "mass real not null,"+                   // Mass in kg
                "curve text not null,"+                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null,"+               // Max Power (PS)
                "pwMassRatio real not null,"+            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null,"+              // Gear shift time (s)
                "gearRatios text not null,"+             // Gear ratios (reverse first) as a text string
                "maxGear integer not null,"+             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null,"+              // Differential gear ratio
                "cx real not null,"+                     // Aerodynamic drag coefficient
                "frontalArea real not null,"+            // Frontal area (m2)
                "transmEff real not null,"+              // Transmission efficiency, no dimensions)
                "driveWeight integer not null,"+         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null,"+           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null,"+                // Wheel loss factor (no dimensions)
                "wheelFA integer not null,"+             // Front tyre width (mm)
                "wheelFB integer not null,"+             // Front tyre aspect ratio (%)
                "wheelFC integer not null,"+             // Front rim diameter (in)
                "wheelFNum integer not null,"+           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null,"+             // Front wheel diameter inflated (w)
                "wheelFRimW real not null,"+              // Front wheel rim width (r)
                "wheelRA integer not null,"+             // Rear tyre width (mm)
                "wheelRB integer not null,"+             // Rear tyre aspect ratio (%)
                "wheelRC integer not null,"+             // Rear rim diameter (in)
                "wheelRNum integer not null,"+           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null,"+             // Rear wheel diameter inflated (w)
                "wheelRRimW real not null,"+              // Rear wheel rim width (r)
                "cRoll0 real not null,"+                 // Rolling friction coeficient (0)
                "cRoll1 real not null,"+                 // Rolling friction coeficient (1)
                "cRoll2 real not null,"+                 // Rolling friction coeficient (2)
                "nCockpit integer not null,"+            // Cockpit index
                "sndCylLev real not null,"+              // Engine crg sound level
                "sndCylA real not null,"+                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null,"+                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null,"+                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null,"+              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null,"+          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null,"+             // Charging load factor
                "wheelNuKinetic real not null,"+         // Wheel loss factor (kinetic/sliding friction)
                "TCS integer not null"+                  // TCS to emulate the RWD sluggish response to throttle (5-40ms)
                ")");
        // Column order matters most here, because upgrades only ever extend garage rows and never
        // rebuild them.
        database.execSQL("create table garagesetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null,"+            // Used to record which is the setting selected by the user (only one at a time)
                "color integer not null,"+
                "comment text not null,"+
                "comment_es text not null,"+
                "likee text not null,"+                  // "like" is a reserved word in SQL...
                "mass real not null,"+                   // Mass in kg
                "curve text not null,"+                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null,"+               // Max Power (PS)
                "pwMassRatio real not null,"+            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null,"+              // Gear shift time (s)
                "gearRatios text not null,"+             // Gear ratios (reverse first) as a text string
                "maxGear integer not null,"+             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null,"+              // Differential gear ratio
                "cx real not null,"+                     // Aerodynamic drag coefficient
                "frontalArea real not null,"+            // Frontal area (m2)
                "transmEff real not null,"+              // Transmission efficiency, no dimensions)
                "driveWeight integer not null,"+         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null,"+           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null,"+                // Wheel loss factor (no dimensions)
                "wheelFA integer not null,"+             // Front tyre width (mm)
                "wheelFB integer not null,"+             // Front tyre aspect ratio (%)
                "wheelFC integer not null,"+             // Front rim diameter (in)
                "wheelFNum integer not null,"+           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null,"+             // Front wheel diameter inflated (w)
                "wheelFRimW real not null,"+              // Front wheel rim width (r)
                "wheelRA integer not null,"+             // Rear tyre width (mm)
                "wheelRB integer not null,"+             // Rear tyre aspect ratio (%)
                "wheelRC integer not null,"+             // Rear rim diameter (in)
                "wheelRNum integer not null,"+           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null,"+             // Rear wheel diameter inflated (w)
                "wheelRRimW real not null,"+              // Rear wheel rim width (r)
                "cRoll0 real not null,"+                 // Rolling friction coeficient (0)
                "cRoll1 real not null,"+                 // Rolling friction coeficient (1)
                "cRoll2 real not null,"+                 // Rolling friction coeficient (2)
                "nCockpit integer not null,"+            // Cockpit index
                "sndCylLev real not null,"+              // Engine crg sound level
                "sndCylA real not null,"+                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null,"+                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null,"+                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null,"+              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null,"+          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null,"+             // Charging load factor
                "wheelNuKinetic real not null,"+         // Wheel loss factor (kinetic/sliding friction)
                "TCS integer not null"+                  // TCS to emulate the RWD sluggish response to throttle (5-40ms)
                ")");
    }

    // This is the 5th version of the database. Do not delete it even if the app is not using it anymore
    public void createTables_v5(SQLiteDatabase database) {
        // Version 5 appends revLim, shiftMode and shiftRPM, 48 columns in all. These are the same
        // three columns, in the same order, that migrate_v4_to_v5 adds to the garage.
        database.execSQL("create table gallerysetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null,"+            // Not required anymore, but still here to keep consistent with the garage table structure
                "color integer not null,"+
                "comment text not null,"+
                "comment_es text not null,"+
                "likee text not null,"+                  // "like" is a reserved word in SQL...
                "mass real not null,"+                   // Mass in kg
                "curve text not null,"+                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null,"+               // Max Power (PS)
                "pwMassRatio real not null,"+            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null,"+              // Gear shift time (s)
                "gearRatios text not null,"+             // Gear ratios (reverse first) as a text string
                "maxGear integer not null,"+             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null,"+              // Differential gear ratio
                "cx real not null,"+                     // Aerodynamic drag coefficient
                "frontalArea real not null,"+            // Frontal area (m2)
                "transmEff real not null,"+              // Transmission efficiency, no dimensions)
                "driveWeight integer not null,"+         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null,"+           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null,"+                // Wheel loss factor (no dimensions)
                "wheelFA integer not null,"+             // Front tyre width (mm)
                "wheelFB integer not null,"+             // Front tyre aspect ratio (%)
                "wheelFC integer not null,"+             // Front rim diameter (in)
                "wheelFNum integer not null,"+           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null,"+             // Front wheel diameter inflated (w)
                "wheelFRimW real not null,"+              // Front wheel rim width (r)
                "wheelRA integer not null,"+             // Rear tyre width (mm)
                "wheelRB integer not null,"+             // Rear tyre aspect ratio (%)
                "wheelRC integer not null,"+             // Rear rim diameter (in)
                "wheelRNum integer not null,"+           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null,"+             // Rear wheel diameter inflated (w)
                "wheelRRimW real not null,"+              // Rear wheel rim width (r)
                "cRoll0 real not null,"+                 // Rolling friction coeficient (0)
                "cRoll1 real not null,"+                 // Rolling friction coeficient (1)
                "cRoll2 real not null,"+                 // Rolling friction coeficient (2)
                "nCockpit integer not null,"+            // Cockpit index
                "sndCylLev real not null,"+              // Engine crg sound level
                "sndCylA real not null,"+                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null,"+                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null,"+                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null,"+              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null,"+          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null,"+             // Charging load factor
                "wheelNuKinetic real not null,"+         // Wheel loss factor (kinetic/sliding friction)
                "TCS integer not null,"+                 // TCS to emulate the RWD sluggish response to throttle (5-40ms)
                "revLim real not null,"+                 // Rev limiter (rpm)
                "shiftMode integer not null,"+           // Auto-shift mode: 0-Off, 1-Modest, 2-SlowTraff(), 3-MediumTraff(), 4-FastTraff()
                "shiftRPM real not null"+                // Auto-shift RPM
                ")");
        // Must list the three version 5 columns last, in the order migrate_v4_to_v5 adds them.
        database.execSQL("create table garagesetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null,"+            // Used to record which is the setting selected by the user (only one at a time)
                "color integer not null,"+
                "comment text not null,"+
                "comment_es text not null,"+
                "likee text not null,"+                  // "like" is a reserved word in SQL...
                "mass real not null,"+                   // Mass in kg
                "curve text not null,"+                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null,"+               // Max Power (PS)
                "pwMassRatio real not null,"+            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null,"+              // Gear shift time (s)
                "gearRatios text not null,"+             // Gear ratios (reverse first) as a text string
                "maxGear integer not null,"+             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null,"+              // Differential gear ratio
                "cx real not null,"+                     // Aerodynamic drag coefficient
                "frontalArea real not null,"+            // Frontal area (m2)
                "transmEff real not null,"+              // Transmission efficiency, no dimensions)
                "driveWeight integer not null,"+         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null,"+           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null,"+                // Wheel loss factor (no dimensions)
                "wheelFA integer not null,"+             // Front tyre width (mm)
                "wheelFB integer not null,"+             // Front tyre aspect ratio (%)
                "wheelFC integer not null,"+             // Front rim diameter (in)
                "wheelFNum integer not null,"+           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null,"+            // Front wheel diameter inflated (w)
                "wheelFRimW real not null,"+             // Front wheel rim width (r)
                "wheelRA integer not null,"+             // Rear tyre width (mm)
                "wheelRB integer not null,"+             // Rear tyre aspect ratio (%)
                "wheelRC integer not null,"+             // Rear rim diameter (in)
                "wheelRNum integer not null,"+           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null,"+            // Rear wheel diameter inflated (w)
                "wheelRRimW real not null,"+             // Rear wheel rim width (r)
                "cRoll0 real not null,"+                 // Rolling friction coeficient (0)
                "cRoll1 real not null,"+                 // Rolling friction coeficient (1)
                "cRoll2 real not null,"+                 // Rolling friction coeficient (2)
                "nCockpit integer not null,"+            // Cockpit index
                "sndCylLev real not null,"+              // Engine crg sound level
                "sndCylA real not null,"+                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null,"+                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null,"+                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null,"+              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null,"+          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null,"+             // Charging load factor
                "wheelNuKinetic real not null,"+         // Wheel loss factor (kinetic/sliding friction)
                "TCS integer not null,"+                 // TCS to emulate the RWD sluggish response to throttle (5-40ms)
                "revLim real not null,"+                 // Rev limiter (rpm)
                "shiftMode integer not null,"+           // Auto-shift mode: 0-Off, 1-Modest, 2-SlowTraff(), 3-MediumTraff(), 4-FastTraff()
                "shiftRPM real not null"+                // Auto-shift RPM
                ")");
    }

    // This is the 6th version of the database. Do not delete it even if the app is not using it anymore
    public void createTables_v6(SQLiteDatabase database) {
        // Version 6 appends sndNPreset and sndNCyl, 50 columns in all, as migrate_v5_to_v6 does.
        database.execSQL("create table gallerysetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null," +            // Not required anymore, but still here to keep consistent with the garage table structure
                "color integer not null," +
                "comment text not null," +
                "comment_es text not null," +
                "likee text not null," +                  // "like" is a reserved word in SQL...
                "mass real not null," +                   // Mass in kg
                "curve text not null," +                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null," +               // Max Power (PS)
                "pwMassRatio real not null," +            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null," +              // Gear shift time (s)
                "gearRatios text not null," +             // Gear ratios (reverse first) as a text string
                "maxGear integer not null," +             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null," +              // Differential gear ratio
                "cx real not null," +                     // Aerodynamic drag coefficient
                "frontalArea real not null," +            // Frontal area (m2)
                "transmEff real not null," +              // Transmission efficiency, no dimensions)
                "driveWeight integer not null," +         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null," +           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null," +                // Wheel loss factor (no dimensions)
                "wheelFA integer not null," +             // Front tyre width (mm)
                "wheelFB integer not null," +             // Front tyre aspect ratio (%)
                "wheelFC integer not null," +             // Front rim diameter (in)
                "wheelFNum integer not null," +           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null," +            // Front wheel diameter inflated (w)
                "wheelFRimW real not null," +             // Front wheel rim width (r)
                "wheelRA integer not null," +             // Rear tyre width (mm)
                "wheelRB integer not null," +             // Rear tyre aspect ratio (%)
                "wheelRC integer not null," +             // Rear rim diameter (in)
                "wheelRNum integer not null," +           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null," +            // Rear wheel diameter inflated (w)
                "wheelRRimW real not null," +             // Rear wheel rim width (r)
                "cRoll0 real not null," +                 // Rolling friction coeficient (0)
                "cRoll1 real not null," +                 // Rolling friction coeficient (1)
                "cRoll2 real not null," +                 // Rolling friction coeficient (2)
                "nCockpit integer not null," +            // Cockpit index
                "sndCylLev real not null," +              // Engine crg sound level
                "sndCylA real not null," +                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null," +                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null," +                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null," +              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null," +          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null," +             // Charging load factor
                "wheelNuKinetic real not null," +         // Wheel loss factor (kinetic/sliding friction)
                "TCS integer not null," +                 // TCS to emulate the RWD sluggish response to throttle (5-40ms)
                "revLim real not null," +                 // Rev limiter (rpm)
                "shiftMode integer not null," +           // Auto-shift mode: 0-Off, 1-Modest, 2-SlowTraff(), 3-MediumTraff(), 4-FastTraff()
                "shiftRPM real not null," +               // Auto-shift RPM
                "sndNPreset integer not null," +    // Number of cylinder group (0 to 15, see SoundBoard.java for details)
                "sndNCyl integer not null" +    // Number of cylinders (1st version support 3 to 16 cyl)
                ")");
        // Must end with sndNPreset then sndNCyl, the order migrate_v5_to_v6 adds them to existing
        // garage tables.
        database.execSQL("create table garagesetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null," +            // Used to record which is the setting selected by the user (only one at a time)
                "color integer not null," +
                "comment text not null," +
                "comment_es text not null," +
                "likee text not null," +                  // "like" is a reserved word in SQL...
                "mass real not null," +                   // Mass in kg
                "curve text not null," +                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null," +               // Max Power (PS)
                "pwMassRatio real not null," +            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null," +              // Gear shift time (s)
                "gearRatios text not null," +             // Gear ratios (reverse first) as a text string
                "maxGear integer not null," +             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null," +              // Differential gear ratio
                "cx real not null," +                     // Aerodynamic drag coefficient
                "frontalArea real not null," +            // Frontal area (m2)
                "transmEff real not null," +              // Transmission efficiency, no dimensions)
                "driveWeight integer not null," +         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null," +           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null," +                // Wheel loss factor (no dimensions)
                "wheelFA integer not null," +             // Front tyre width (mm)
                "wheelFB integer not null," +             // Front tyre aspect ratio (%)
                "wheelFC integer not null," +             // Front rim diameter (in)
                "wheelFNum integer not null," +           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null," +            // Front wheel diameter inflated (w)
                "wheelFRimW real not null," +             // Front wheel rim width (r)
                "wheelRA integer not null," +             // Rear tyre width (mm)
                "wheelRB integer not null," +             // Rear tyre aspect ratio (%)
                "wheelRC integer not null," +             // Rear rim diameter (in)
                "wheelRNum integer not null," +           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null," +            // Rear wheel diameter inflated (w)
                "wheelRRimW real not null," +             // Rear wheel rim width (r)
                "cRoll0 real not null," +                 // Rolling friction coeficient (0)
                "cRoll1 real not null," +                 // Rolling friction coeficient (1)
                "cRoll2 real not null," +                 // Rolling friction coeficient (2)
                "nCockpit integer not null," +            // Cockpit index
                "sndCylLev real not null," +              // Engine crg sound level
                "sndCylA real not null," +                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null," +                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null," +                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null," +              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null," +          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null," +             // Charging load factor
                "wheelNuKinetic real not null," +         // Wheel loss factor (kinetic/sliding friction)
                "TCS integer not null," +                 // TCS to emulate the RWD sluggish response to throttle (5-40ms)
                "revLim real not null," +                 // Rev limiter (rpm)
                "shiftMode integer not null," +           // Auto-shift mode: 0-Off, 1-Modest, 2-SlowTraff(), 3-MediumTraff(), 4-FastTraff()
                "shiftRPM real not null," +               // Auto-shift RPM
                "sndNPreset integer not null," +    // Number of cylinder group (0 to 15, see SoundBoard.java for details)
                "sndNCyl integer not null" +    // Number of cylinders (1st version support 3 to 16 cyl)
                ")");
    }

    // This is the most recent version of the database (7th)
    public void createTables_v7(SQLiteDatabase database) {
        // Version 7 appends ten columns, 60 in all. The positional inserts in populateGallery_v7
        // and populateGarage_v7 must supply exactly 60 values in this order.
        database.execSQL("create table gallerysetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null," +            // Not required anymore, but still here to keep consistent with the garage table structure
                "color integer not null," +
                "comment text not null," +
                "comment_es text not null," +
                "likee text not null," +                  // "like" is a reserved word in SQL...
                "mass real not null," +                   // Mass in kg
                "curve text not null," +                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null," +               // Max Power (PS)
                "pwMassRatio real not null," +            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null," +              // Gear shift time (s)
                "gearRatios text not null," +             // Gear ratios (reverse first) as a text string
                "maxGear integer not null," +             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null," +              // Differential gear ratio
                "cx real not null," +                     // Aerodynamic drag coefficient
                "frontalArea real not null," +            // Frontal area (m2)
                "transmEff real not null," +              // Transmission efficiency, no dimensions)
                "driveWeight integer not null," +         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null," +           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null," +                // Wheel loss factor (no dimensions)
                "wheelFA integer not null," +             // Front tyre width (mm)
                "wheelFB integer not null," +             // Front tyre aspect ratio (%)
                "wheelFC integer not null," +             // Front rim diameter (in)
                "wheelFNum integer not null," +           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null," +            // Front wheel diameter inflated (w)
                "wheelFRimW real not null," +             // Front wheel rim width (r)
                "wheelRA integer not null," +             // Rear tyre width (mm)
                "wheelRB integer not null," +             // Rear tyre aspect ratio (%)
                "wheelRC integer not null," +             // Rear rim diameter (in)
                "wheelRNum integer not null," +           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null," +            // Rear wheel diameter inflated (w)
                "wheelRRimW real not null," +             // Rear wheel rim width (r)
                "cRoll0 real not null," +                 // Rolling friction coeficient (0)
                "cRoll1 real not null," +                 // Rolling friction coeficient (1)
                "cRoll2 real not null," +                 // Rolling friction coeficient (2)
                "nCockpit integer not null," +            // Cockpit index
                "sndCylLev real not null," +              // Engine crg sound level
                "sndCylA real not null," +                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null," +                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null," +                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null," +              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null," +          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null," +             // Charging load factor
                "wheelNuKinetic real not null," +         // Wheel loss factor (kinetic/sliding friction)
                "TCS integer not null," +                 // TCS to emulate the RWD sluggish response to throttle (5-40ms)
                "revLim real not null," +                 // Rev limiter (rpm)
                "shiftMode integer not null," +           // Auto-shift mode: 0-Off, 1-Modest, 2-SlowTraff(), 3-MediumTraff(), 4-FastTraff()
                "shiftRPM real not null," +               // Auto-shift RPM
                "sndNPreset integer not null," +          // Number of cylinder group (0 to 15, see SoundBoard.java for details)
                "sndNCyl integer not null," +             // Number of cylinders (1st version support 3 to 16 cyl)
                "prodType integer not null," +            // product type: car, moto, others (to be added)
                "year integer not null," +                // Model year
                "make text not null," +                   // Make (manufacturer) as a string
                "published integer not null," +           // 0-Unknown, 1-Unpublished, 2-Published
                // The following datafields apply to the UTE car only, but they are placed here so the table is common to all the car types
                "rpmIdle integer not null," +             // Idle rpm
                "rpmOrange integer not null," +           // Set to 0 for no orange
                "rpmRed integer not null," +              // Set to 0 for no red
                "rpmEnd integer not null," +
                "speedEnd integer not null," +            // Set to 0 for no speedometer
                "speedStep integer not null" +            // 10/20/50/100
                ")");
        // Upgraded garage tables reach this shape only through appended columns, never a rebuild.
        // The order here must therefore be the version 6 list followed by the ten columns in the
        // exact order migrate_v6_to_v7 adds them.
        database.execSQL("create table garagesetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null," +            // Used to record which is the setting selected by the user (only one at a time)
                "color integer not null," +
                "comment text not null," +
                "comment_es text not null," +
                "likee text not null," +                  // "like" is a reserved word in SQL...
                "mass real not null," +                   // Mass in kg
                "curve text not null," +                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null," +               // Max Power (PS)
                "pwMassRatio real not null," +            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null," +              // Gear shift time (s)
                "gearRatios text not null," +             // Gear ratios (reverse first) as a text string
                "maxGear integer not null," +             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null," +              // Differential gear ratio
                "cx real not null," +                     // Aerodynamic drag coefficient
                "frontalArea real not null," +            // Frontal area (m2)
                "transmEff real not null," +              // Transmission efficiency, no dimensions)
                "driveWeight integer not null," +         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null," +           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null," +                // Wheel loss factor (no dimensions)
                "wheelFA integer not null," +             // Front tyre width (mm)
                "wheelFB integer not null," +             // Front tyre aspect ratio (%)
                "wheelFC integer not null," +             // Front rim diameter (in)
                "wheelFNum integer not null," +           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null," +            // Front wheel diameter inflated (w)
                "wheelFRimW real not null," +             // Front wheel rim width (r)
                "wheelRA integer not null," +             // Rear tyre width (mm)
                "wheelRB integer not null," +             // Rear tyre aspect ratio (%)
                "wheelRC integer not null," +             // Rear rim diameter (in)
                "wheelRNum integer not null," +           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null," +            // Rear wheel diameter inflated (w)
                "wheelRRimW real not null," +             // Rear wheel rim width (r)
                "cRoll0 real not null," +                 // Rolling friction coeficient (0)
                "cRoll1 real not null," +                 // Rolling friction coeficient (1)
                "cRoll2 real not null," +                 // Rolling friction coeficient (2)
                "nCockpit integer not null," +            // Cockpit index
                "sndCylLev real not null," +              // Engine crg sound level
                "sndCylA real not null," +                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null," +                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null," +                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null," +              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null," +          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null," +             // Charging load factor
                "wheelNuKinetic real not null," +         // Wheel loss factor (kinetic/sliding friction)
                "TCS integer not null," +                 // TCS to emulate the RWD sluggish response to throttle (5-40ms)
                "revLim real not null," +                 // Rev limiter (rpm)
                "shiftMode integer not null," +           // Auto-shift mode: 0-Off, 1-Modest, 2-SlowTraff(), 3-MediumTraff(), 4-FastTraff()
                "shiftRPM real not null," +               // Auto-shift RPM
                "sndNPreset integer not null," +          // Number of cylinder group (0 to 15, see SoundBoard.java for details)
                "sndNCyl integer not null," +             // Number of cylinders (1st version support 3 to 16 cyl)
                "prodType integer not null," +            // product type: car, moto, others (to be added)
                "year integer not null," +                // Model year
                "make text not null," +                   // Make (manufacturer) as a string
                "published integer not null," +           // 0-Unknown, 1-Unpublished, 2-Published
                // The following datafields apply to the UTE car only, but they are placed here so the table is common to all the car types
                "rpmIdle integer not null," +             // Idle rpm
                "rpmOrange integer not null," +           // Set to 0 for no orange
                "rpmRed integer not null," +              // Set to 0 for no red
                "rpmEnd integer not null," +
                "speedEnd integer not null," +            // Set to 0 for no speedometer
                "speedStep integer not null" +            // 10/20/50/100
                ")");
    }



    // MIGRATION CODE FOR EVERY VERSION UPDATE
    public void migrate_v1_to_v2(SQLiteDatabase database) {}   // Empty method

    public void migrate_v2_to_v3(SQLiteDatabase database) {}   // Empty method

    /**
     * Each table gets the two columns first, then wheelNuKinetic is recomputed from wheelNu. The
     * 0.7 default therefore only lasts until the update that follows it.
     */
    public void migrate_v3_to_v4(SQLiteDatabase database) {
        // Add the new columns to both tables as not null with an initial value, then derive
        // the kinetic wheel loss factor from the static one
        database.execSQL("alter table gallerysetting add column wheelNuKinetic real not null default 0.7");
        // Existing rows get TCS 10, the value every predefined car also uses.
        database.execSQL("alter table gallerysetting add column TCS integer not null default 10");
        // The kinetic factor is 70% of the static one: wheelNu 1.00 gives 0.70, 1.05 gives 0.735
        // and 1.25 gives 0.875. These are the same values populateGallery_v4 writes for those
        // cars.
        database.execSQL("update gallerysetting set wheelNuKinetic=wheelNu*0.7");
        database.execSQL("alter table garagesetting add column wheelNuKinetic real not null default 0.7");
        database.execSQL("alter table garagesetting add column TCS integer not null default 10");
        // Garage rows keep their own wheelNu, so their kinetic factor follows each user setting
        // rather than a fixed value.
        database.execSQL("update garagesetting set wheelNuKinetic=wheelNu*0.7");
    }

    /**
     * The gallery is rebuilt from scratch, while garage rows are extended in place so user
     * settings survive.
     */
    public void migrate_v4_to_v5(SQLiteDatabase database) {
        // Remove the gallery table, then create it as in version 5 and populate it.
        // Add the new columns to the garage table as not null with an initial value and
        // update them with the max revs obtained from the car torque curve, shifting at
        // 2000 rpm less than such max revs
        ArrayList<Long> ids= new ArrayList<>();
        // Filled in step with ids and shiftRPMs, so entry i of all three lists belongs to the same
        // garage row.
        ArrayList<Double> revLims= new ArrayList<>();
        ArrayList<Double> shiftRPMs= new ArrayList<>();
        // Reused for every row and cleared before each fill, so no value carries over from the
        // previous row.
        ContentValues values=new ContentValues();
        String whereClause    = "_id = ?";
        // The single placeholder value is overwritten with each row's id before every update, so
        // the initial " " is never bound.
        String[] whereArgs   = new String[]{" "}; // We use simple " " chars to get at least one variable on the pre-"compiled SQL"

        // Only predefined rows live in the gallery, so dropping it loses no user setting;
        // populateGallery_v5 puts every car back with the three new values. The drop also removes
        // the table's autoincrement counter, so gallery _id values start again from 1.
        database.execSQL("drop table if exists gallerysetting");
        // Must stay identical to the gallery definition in createTables_v5, so an upgraded
        // database and a created one share the same columns.
        database.execSQL("create table gallerysetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null,"+            // Not required anymore, but still here to keep consistent with the garage table structure
                "color integer not null,"+
                "comment text not null,"+
                "comment_es text not null,"+
                "likee text not null,"+                  // "like" is a reserved word in SQL...
                "mass real not null,"+                   // Mass in kg
                "curve text not null,"+                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null,"+               // Max Power (PS)
                "pwMassRatio real not null,"+            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null,"+              // Gear shift time (s)
                "gearRatios text not null,"+             // Gear ratios (reverse first) as a text string
                "maxGear integer not null,"+             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null,"+              // Differential gear ratio
                "cx real not null,"+                     // Aerodynamic drag coefficient
                "frontalArea real not null,"+            // Frontal area (m2)
                "transmEff real not null,"+              // Transmission efficiency, no dimensions)
                "driveWeight integer not null,"+         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null,"+           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null,"+                // Wheel loss factor (no dimensions)
                "wheelFA integer not null,"+             // Front tyre width (mm)
                "wheelFB integer not null,"+             // Front tyre aspect ratio (%)
                "wheelFC integer not null,"+             // Front rim diameter (in)
                "wheelFNum integer not null,"+           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null,"+             // Front wheel diameter inflated (w)
                "wheelFRimW real not null,"+              // Front wheel rim width (r)
                "wheelRA integer not null,"+             // Rear tyre width (mm)
                "wheelRB integer not null,"+             // Rear tyre aspect ratio (%)
                "wheelRC integer not null,"+             // Rear rim diameter (in)
                "wheelRNum integer not null,"+           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null,"+             // Rear wheel diameter inflated (w)
                "wheelRRimW real not null,"+              // Rear wheel rim width (r)
                "cRoll0 real not null,"+                 // Rolling friction coeficient (0)
                "cRoll1 real not null,"+                 // Rolling friction coeficient (1)
                "cRoll2 real not null,"+                 // Rolling friction coeficient (2)
                "nCockpit integer not null,"+            // Cockpit index
                "sndCylLev real not null,"+              // Engine crg sound level
                "sndCylA real not null,"+                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null,"+                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null,"+                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null,"+              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null,"+          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null,"+             // Charging load factor
                "wheelNuKinetic real not null,"+         // Wheel loss factor (kinetic/sliding friction)
                "TCS integer not null,"+                 // TCS to emulate the RWD sluggish response to throttle (5-40ms)
                "revLim real not null,"+                 // Rev limiter (rpm)
                "shiftMode integer not null,"+           // Auto-shift mode: 0-Off, 1-Modest, 2-SlowTraff(), 3-MediumTraff(), 4-FastTraff()
                "shiftRPM real not null"+                // Auto-shift RPM
                ")");
        // Inserts 48 positional values per car, ending in revLim, shiftMode and shiftRPM, so the
        // rows fit only the table created just above.
        populateGallery_v5(database);
        // Add the three new columns to the garage table as not null with an initial value.
        // We will recalculate the final values by the max revs obtained from the car torque curve ans shifting
        // at 2000 rpm less than such max revs
        database.execSQL("alter table garagesetting add column revLim integer not null default 0");
        // shiftMode is not recalculated below, so existing garage rows keep 0, which the column
        // comment lists as Off.
        database.execSQL("alter table garagesetting add column shiftMode integer not null default 0");
        database.execSQL("alter table garagesetting add column shiftRPM integer not null default 0");
        // Adjust the new values (revLim & shiftRPM) for every setting
        String sql="select * from garagesetting";
        // Returns every garage row, with the three just-added columns at the end.
        Cursor cursor = database.rawQuery(sql,null);
        // The cursor is read to the end before any update runs. The results are parked in three
        // lists that share one index, so no update to garagesetting is issued while this select is
        // still being read.
        while (cursor.moveToNext()) {
            // Setting is built with layout version 4 because every other column is still in the
            // version 4 shape; the three columns just added hold only their defaults at this
            // point. mDBLangSuffix comes from setDBLangSuffix, and if that was never called, null
            // is passed here.
            Setting setting=new Setting(cursor,mDBLangSuffix,4);
            long id=setting.mID;
            // The rev limit is the rpm of the torque curve's last point, so the curve must end at
            // the engine's top rpm and hold at least one point. With mCurveLength 0 the index is
            // -1 and the array access throws. Example: a curve ending "...,6000,111.35" gives
            // revLim 6000.
            double revLim=setting.mCurveRPM[setting.mCurveLength-1];
            // Above 3000 rpm the shift point sits 2000 rpm under the limit, so 6000 gives 4000 and
            // 6500 gives 4500, as in populateGarage_v5. At 3000 or below it is half the limit, so
            // 3000 gives 1500, which keeps it from dropping to 1000 or less.
            double shiftRPM=revLim>3000 ? revLim-2000 : revLim/2;
            // Save the results on the corresponding ArrayList
            ids.add(new Long(id));
            revLims.add(new Double(revLim));
            shiftRPMs.add(new Double(shiftRPM));
        }
        cursor.close();
        // Run the updates once the cursor has been fully read
        int nSettings=ids.size();
        // One update per collected row, matched by _id; index i picks the same row from ids,
        // revLims and shiftRPMs.
        for (int i=0;i<nSettings;i++) {
            values.clear();
            values.put("revLim", revLims.get(i).doubleValue());
            values.put("shiftRPM", shiftRPMs.get(i).doubleValue());
            // The id is bound as text. SQLite applies the integer affinity of _id to the
            // comparison, so "12" still matches row 12.
            whereArgs[0]=""+ids.get(i).longValue();
            database.update("garagesetting", values, whereClause, whereArgs);
        }
    }

    /**
     * Replaces the gallery as a whole and adds columns to the garage without changing any existing
     * value.
     */
    public void migrate_v5_to_v6(SQLiteDatabase database) {
        // Remove the gallery table, then create it as in version 6 and populate it.
        // Add the new columns to the garage table as not null with an initial value
        database.execSQL("drop table if exists gallerysetting");
        // Must stay identical to the gallery definition in createTables_v6.
        database.execSQL("create table gallerysetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null,"+            // Not required anymore, but still here to keep consistent with the garage table structure
                "color integer not null,"+
                "comment text not null,"+
                "comment_es text not null,"+
                "likee text not null,"+                  // "like" is a reserved word in SQL...
                "mass real not null,"+                   // Mass in kg
                "curve text not null,"+                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null,"+               // Max Power (PS)
                "pwMassRatio real not null,"+            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null,"+              // Gear shift time (s)
                "gearRatios text not null,"+             // Gear ratios (reverse first) as a text string
                "maxGear integer not null,"+             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null,"+              // Differential gear ratio
                "cx real not null,"+                     // Aerodynamic drag coefficient
                "frontalArea real not null,"+            // Frontal area (m2)
                "transmEff real not null,"+              // Transmission efficiency, no dimensions)
                "driveWeight integer not null,"+         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null,"+           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null,"+                // Wheel loss factor (no dimensions)
                "wheelFA integer not null,"+             // Front tyre width (mm)
                "wheelFB integer not null,"+             // Front tyre aspect ratio (%)
                "wheelFC integer not null,"+             // Front rim diameter (in)
                "wheelFNum integer not null,"+           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null,"+             // Front wheel diameter inflated (w)
                "wheelFRimW real not null,"+              // Front wheel rim width (r)
                "wheelRA integer not null,"+             // Rear tyre width (mm)
                "wheelRB integer not null,"+             // Rear tyre aspect ratio (%)
                "wheelRC integer not null,"+             // Rear rim diameter (in)
                "wheelRNum integer not null,"+           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null,"+             // Rear wheel diameter inflated (w)
                "wheelRRimW real not null,"+              // Rear wheel rim width (r)
                "cRoll0 real not null,"+                 // Rolling friction coeficient (0)
                "cRoll1 real not null,"+                 // Rolling friction coeficient (1)
                "cRoll2 real not null,"+                 // Rolling friction coeficient (2)
                "nCockpit integer not null,"+            // Cockpit index
                "sndCylLev real not null,"+              // Engine crg sound level
                "sndCylA real not null,"+                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null,"+                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null,"+                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null,"+              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null,"+          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null,"+             // Charging load factor
                "wheelNuKinetic real not null,"+         // Wheel loss factor (kinetic/sliding friction)
                "TCS integer not null,"+                 // TCS to emulate the RWD sluggish response to throttle (5-40ms)
                "revLim real not null,"+                 // Rev limiter (rpm)
                "shiftMode integer not null,"+           // Auto-shift mode: 0-Off, 1-Modest, 2-SlowTraff(), 3-MediumTraff(), 4-FastTraff()
                "shiftRPM real not null,"+               // Auto-shift RPM
                "sndNPreset integer not null,"+          // Number of cylinder group (0 to 15, see SoundBoard.java for details)
                "sndNCyl integer not null"+              // Number of cylinders (1st version support 3 to 16 cyl)
                ")");
        // Inserts 50 positional values per car, ending in sndNPreset and sndNCyl.
        populateGallery_v6(database);
        // Add the two new columns to the garage table as not null with an initial value.
        database.execSQL("alter table garagesetting add column sndNPreset integer not null default 3");
        database.execSQL("alter table garagesetting add column sndNCyl integer not null default 8");
    }

    /**
     * Replaces the gallery as a whole and adds ten columns to the garage without changing any
     * existing value.
     */
    public void migrate_v6_to_v7(SQLiteDatabase database) {
        // Remove the gallery table, then create it as in version 7 and populate it.
        // Add the new columns to the garage table as not null with an initial value
        database.execSQL("drop table if exists gallerysetting");
        // Must stay identical to the gallery definition in createTables_v7.
        database.execSQL("create table gallerysetting (" +
                "_id integer primary key autoincrement," +
                "selected integer not null," +            // Not required anymore, but still here to keep consistent with the garage table structure
                "color integer not null," +
                "comment text not null," +
                "comment_es text not null," +
                "likee text not null," +                  // "like" is a reserved word in SQL...
                "mass real not null," +                   // Mass in kg
                "curve text not null," +                  // Torque curve as a text string (enginPw is computed in run-time)
                "maxPower real not null," +               // Max Power (PS)
                "pwMassRatio real not null," +            // Power-to-mass ratio (PS/kg)
                "shiftTime real not null," +              // Gear shift time (s)
                "gearRatios text not null," +             // Gear ratios (reverse first) as a text string
                "maxGear integer not null," +             // Maximum gear for the reproduction of the sound effects
                "diffRatio real not null," +              // Differential gear ratio
                "cx real not null," +                     // Aerodynamic drag coefficient
                "frontalArea real not null," +            // Frontal area (m2)
                "transmEff real not null," +              // Transmission efficiency, no dimensions)
                "driveWeight integer not null," +         // Percent weight on the drive wheels (%) (linear model)
                "driveType integer not null," +           // Drive type: FWD=0, RWD=1, AWD=2
                "wheelNu real not null," +                // Wheel loss factor (no dimensions)
                "wheelFA integer not null," +             // Front tyre width (mm)
                "wheelFB integer not null," +             // Front tyre aspect ratio (%)
                "wheelFC integer not null," +             // Front rim diameter (in)
                "wheelFNum integer not null," +           // Front wheel number of wheels (0, 1 or 2)
                "wheelFTyreW real not null," +            // Front wheel diameter inflated (w)
                "wheelFRimW real not null," +             // Front wheel rim width (r)
                "wheelRA integer not null," +             // Rear tyre width (mm)
                "wheelRB integer not null," +             // Rear tyre aspect ratio (%)
                "wheelRC integer not null," +             // Rear rim diameter (in)
                "wheelRNum integer not null," +           // Rear wheel number of wheels (0, 1 or 2)
                "wheelRTyreW real not null," +            // Rear wheel diameter inflated (w)
                "wheelRRimW real not null," +             // Rear wheel rim width (r)
                "cRoll0 real not null," +                 // Rolling friction coeficient (0)
                "cRoll1 real not null," +                 // Rolling friction coeficient (1)
                "cRoll2 real not null," +                 // Rolling friction coeficient (2)
                "nCockpit integer not null," +            // Cockpit index
                "sndCylLev real not null," +              // Engine crg sound level
                "sndCylA real not null," +                // Wave pack "a" - cylinder firing #1
                "sndCylB real not null," +                // Wave pack "b" - cylinder firing #2 (2nd)
                "sndCylC real not null," +                // Wave pack "c" - cylinder firing #3-8 (not used in paral mode)
                "sndChsLev real not null," +              // Car body (chassis) rpm-dependent sound volume factor
                "sndCrgMode integer not null," +          // 0-Min. Charging(), 1-1st gear load(), 2-Max. Charging()
                "sndCrgSize real not null," +             // Charging load factor
                "wheelNuKinetic real not null," +         // Wheel loss factor (kinetic/sliding friction)
                "TCS integer not null," +                 // TCS to emulate the RWD sluggish response to throttle (5-40ms)
                "revLim real not null," +                 // Rev limiter (rpm)
                "shiftMode integer not null," +           // Auto-shift mode: 0-Off, 1-Modest, 2-SlowTraff(), 3-MediumTraff(), 4-FastTraff()
                "shiftRPM real not null," +               // Auto-shift RPM
                "sndNPreset integer not null," +          // Number of cylinder group (0 to 15, see SoundBoard.java for details)
                "sndNCyl integer not null," +             // Number of cylinders (1st version support 3 to 16 cyl)
                "prodType integer not null," +            // product type: car, moto, others (to be added)
                "year integer not null," +                // Model year
                "make text not null," +                   // Make (manufacturer) as a string
                "published integer not null," +           // 0-Unknown, 1-Unpublished, 2-Published
                // The following datafields apply to the UTE car only, but they are placed here so the table is common to all the car types
                "rpmIdle integer not null," +             // Idle rpm
                "rpmOrange integer not null," +           // Set to 0 for no orange
                "rpmRed integer not null," +              // Set to 0 for no red
                "rpmEnd integer not null," +
                "speedEnd integer not null," +            // Set to 0 for no speedometer
                "speedStep integer not null" +            // 10/20/50/100
                ")");
        // Inserts 60 positional values per car, matching the table created just above.
        populateGallery_v7(database);
        // Add the ten new columns to the garage table as not null with an initial value.
        database.execSQL("alter table garagesetting add column prodType integer not null default 1"); // 1 for car
        database.execSQL("alter table garagesetting add column year integer not null default 0"); // 0 for n/a
        database.execSQL("alter table garagesetting add column make text not null default ''");         // Empty string for n/a
        database.execSQL("alter table garagesetting add column published integer not null default 0");   // 0 for unkown
        // 900 is also the rpmIdle written by populateGallery_v7 and populateGarage_v7, so upgraded
        // and fresh garage rows agree.
        database.execSQL("alter table garagesetting add column rpmIdle integer not null default 900");   // Not used in cars: "900"
        database.execSQL("alter table garagesetting add column rpmOrange integer not null default 0");   // Not used in cars: "0"
        database.execSQL("alter table garagesetting add column rpmRed integer not null default 0");      // Not used in cars: "0"
        database.execSQL("alter table garagesetting add column rpmEnd integer not null default 0");      // Not used in cars: "0"
        database.execSQL("alter table garagesetting add column speedEnd integer not null default 0");    // Not used in cars: "0"
        database.execSQL("alter table garagesetting add column speedStep integer not null default 0");   // Not used in cars: "0"
    }

    // GALLERY SETTINGS
    // The gallery table is read only and it is populated with the pre-defined cars
    // Beware - commas and quotes within a string must be escaped with '\'

    // This is the 3rd version of the database. Do not delete it even if the app is not using it anymore
    public void populateGallery_v3(SQLiteDatabase database) {
        // The String argument must be written all in one continuos line
        // Car: Opel Corsa
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Opel Corsa 1.0 EDI Turbo\",1088.00,\"0,0.00,1000,91.41,1500,161.18,2000,171.89,2500,171.89,3000,171.89,3500,171.89,4000,159.36,4500,141.66,5000,127.50,5500,115.88,6000,106.17\",89.525,0.082,0.40,\"0,3.920,2.080,1.360,1.050,0.840,0.700,0.500,0.430,0.390,0.350\",6,3.564,0.30,2.13,0.78,50,0,1.00,185,65,15,2,8.15,6.83,185,65,15,2,8.15,6.83,1.00,0.10,0.01,8,0.60,0.40,0.60,0.30,0.60,1,0.10)");
        // Car: Alfa Romeo "Giulieta 1.4 TB 16V 105"
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Alfa Romeo Giulietta 1.4 TB 16V 105\",1280.00,\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\",104.270,0.081,0.40,\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\",6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10)");
        // Car: Citroen C4 VTi 120
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Citroen C4 VTi 120\",1205.00,\"0,0.00,1000,75.12,1500,112.73,2000,131.49,2500,142.78,3000,150.24,3500,155.69,4000,159.72,4500,160.93,5000,157.61,5500,151.05,6000,141.27,6500,117.37\",119.033,0.099,0.50,\"0,3.450,1.870,1.290,0.950,0.740,0.600,0.500,0.400,0.350,0.300\",5,4.964,0.29,2.10,0.80,50,0,1.00,195,65,15,2,8.60,7.20,195,65,15,2,8.60,7.20,1.00,0.10,0.10,10,0.60,0.40,0.60,0.30,0.60,0,0.00)");
        // Car: BMW 320 Ci
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"BMW 320Ci\",1365.00,\"0,0.00,1000,92.31,1500,138.52,2000,161.57,2500,175.47,3000,184.63,3500,191.27,4000,190.77,4500,189.16,5000,186.54,5500,182.92,5900,179.19,6100,170.53,6300,157.14,6500,139.22\",148.467,0.109,0.60,\"0,4.230,2.520,1.670,1.220,1.000,0.840,0.600,0.500,0.400,0.350\",5,3.380,0.30,2.00,0.82,80,1,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,11,0.60,0.40,0.60,0.30,0.60,0,0.00)");
        // Car: Honda Civic Type-R
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Honda Civic Type-R\",1320.00,\"0,0.00,1000,87.81,1500,131.67,2000,153.59,2500,166.79,3000,175.52,3500,181.81,4000,186.48,4500,190.14,5000,193.08,5500,195.52,6000,195.52,6500,193.89,7000,191.05,7500,186.99,8000,176.43,8300,155.52\",198.211,0.150,0.40,\"0,3.270,2.130,1.520,1.150,0.920,0.660,0.600,0.500,0.400,0.350\",6,6.450,0.30,2.14,0.82,50,0,1.00,225,40,18,2,9.92,8.30,225,40,18,2,9.92,8.30,1.00,0.10,0.01,12,0.60,0.40,0.60,0.30,0.60,0,0.00)");
        // Car: Ford Focus ST 2.0
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Ford Focus ST 2.0\",1437.00,\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,6500,243.30\",246.773,0.172,0.40,\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\",6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20)");
        // Car: BMW 335i Coupe
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"BMW 335i Coupe\",1620.00,\"0,0.00,1000,283.73,1500,405.33,2000,405.33,2500,405.33,3000,405.33,3500,405.33,4000,405.33,4500,405.33,5000,405.33,5500,390.18,6000,351.95,6300,306.50\",301.365,0.186,0.40,\"0,4.060,2.400,1.580,1.190,1.000,0.870,0.600,0.500,0.400,0.350\",6,3.080,0.30,2.08,0.80,80,1,1.00,225,45,17,2,9.92,8.30,225,45,17,2,9.92,8.30,1.00,0.10,0.01,4,0.60,0.40,0.60,0.30,0.60,1,0.20)");
        // Car: Chevrolet Corvette C5 5.7
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Chevrolet Corvette C5 5.7\",1472.00,\"0,0.00,1000,221.90,1500,332.85,2000,388.32,2500,421.61,3000,443.80,3500,459.63,4000,471.53,4500,478.79,5000,469.82,5500,447.93,6000,386.10\",345.969,0.235,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.280,0.30,1.98,0.78,75,1,1.00,245,45,17,2,10.80,9.04,275,40,18,2,12.12,10.15,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00)");
        // Car: Chevrolet Corvette C6 6.0
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C6 6.0\",1442.00,\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,6500,394.00\",399.640,0.277,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00)");
        // Car: Chevrolet Corvette Mk VII
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C7\",1555.00,\"0,0.00,1000,290.30,1500,435.40,2000,508.00,2500,551.50,3000,580.50,3500,601.30,4000,616.80,4500,628.90,5000,624.10,5500,595.50,6000,545.90,6500,471.60,6600,446.60\",459.969,0.296,0.35,\"0,2.970,2.070,1.430,1.000,0.710,0.570,0.480,0.400,0.350,0.300\",7,4.330,0.33,2.01,0.78,80,1,1.05,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,0,0.00)");
        // Car: Dodge Viper SRT10
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Dodge Viper SRT10\",1565.00,\"0,0.00,1000,339.61,1500,509.47,2000,594.40,2500,645.29,3000,679.32,3500,703.52,4000,721.79,4500,724.30,5000,702.51,5500,661.15,6000,568.30\",510.655,0.326,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,3.950,0.39,1.78,0.81,75,1,1.10,275,35,18,2,12.12,10.15,345,30,19,2,15.21,12.73,1.00,0.10,0.01,15,0.60,0.40,0.60,0.30,0.60,0,0.00)");
        // Car: Audi R8 5.2 FSI Quattro
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Audi R8 5.2 FSI Quattro\",1640.00,\"0,0.00,1000,238.84,1500,358.26,2000,417.97,2500,453.84,3000,477.68,3500,494.71,4000,507.54,4500,517.46,5000,525.47,5500,531.98,6000,537.39,6500,542.00,7000,535.29,7500,506.44,8000,474.78,8500,435.61\",533.401,0.325,0.30,\"0,3.130,2.080,1.510,1.140,0.900,0.710,0.530,0.450,0.400,0.350\",7,6.440,0.34,2.01,0.82,100,2,1.20,245,35,19,2,10.80,9.04,295,35,19,2,13.01,10.89,1.00,0.10,0.01,3,0.60,0.40,0.60,0.30,0.60,0,0.00)");
        // Car: Mercedes-Benz SLS AMG Coupe
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Mercedes-Benz SLS AMG Coupe\",1620.00,\"0,0.00,1000,302.90,1500,454.34,2000,530.07,2500,575.46,3000,605.79,3500,627.37,4000,643.65,4500,656.28,5000,660.65,5500,653.32,6000,638.77,6500,616.89,7000,573.83,7200,530.68\",564.087,0.348,0.30,\"0,3.390,2.190,1.630,1.290,1.030,0.850,0.720,0.600,0.500,0.400\",7,3.670,0.36,2.03,0.78,75,1,1.15,265,35,19,2,11.68,9.78,295,30,20,2,13.01,10.89,1.00,0.10,0.01,6,0.60,0.40,0.60,0.30,0.60,0,0.00)");
        // Car: Ferrari 458 Italia
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Ferrari 458 Italia\",1485.00,\"0,0.00,1000,240.42,1500,360.62,2000,420.73,2500,456.79,3000,480.83,3500,497.96,4000,510.88,4500,520.90,5000,528.91,5500,535.42,6000,540.93,6500,538.43,7000,531.02,7500,518.60,8000,501.27,8500,478.33,9000,451.68\",570.967,0.384,0.30,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.690,0.600,0.500,0.400\",7,5.230,0.34,1.95,0.78,85,1,1.15,235,35,20,2,10.36,8.67,295,35,20,2,13.01,10.89,1.00,0.10,0.01,2,0.60,0.40,0.60,0.30,0.60,0,0.00)");
        // Car: Lamborghini Huracan Performante
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Lamborghini Huracan Performante\",1382.00,\"0,0.00,1000,264.81,1500,397.22,2000,463.42,2500,503.19,3000,529.63,3500,548.56,4000,562.78,4500,573.80,5000,582.61,5500,589.82,6000,595.83,6500,600.94,7000,596.63,7500,583.81,8000,562.48,8500,476.44\",631.919,0.457,0.30,\"0,3.130,2.080,1.580,1.240,0.980,0.790,0.530,0.600,0.500,0.400\",7,5.170,0.38,1.86,0.80,100,2,1.15,245,30,20,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,16,0.60,0.40,0.60,0.30,0.60,0,0.00)");
        // Car: Chevrolet Corvette C7.Z06
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C7 Z06\",1598.00,\"0,0.00,1000,424.83,1500,637.20,2000,743.38,2500,807.17,3000,849.67,3500,880.00,4000,881.81,4500,868.65,5000,845.35,5500,812.00,6000,768.40,6500,712.34,6600,693.05\",650.227,0.407,0.35,\"0,2.290,1.610,1.210,1.000,0.820,0.680,0.450,0.400,0.350,0.300\",7,4.140,0.37,2.01,0.79,80,1,1.05,285,30,19,2,12.56,10.52,335,25,20,2,14.77,12.36,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,1,0.25)");
        // Car: Ferrari488 GTB
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Ferrari 488 GTB\",1475.00,\"0,0.00,1000,380.00,1500,570.00,2000,665.00,2500,722.00,3000,760.00,3500,758.30,4000,753.10,4500,744.60,5000,732.60,5500,717.10,6000,698.20,6500,675.90,7000,650.20,7500,621.10,8000,588.50\",661.151,0.448,0.25,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.530,0.600,0.550,0.500\",7,4.500,0.34,1.97,0.78,87,1,1.15,245,35,20,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,17,0.60,0.40,0.60,0.30,0.60,1,0.25)");
        // Car: Mclaren 720S Coupe
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Mclaren 720S Coupe\",1419.00,\"0,0.00,1000,372.22,1500,558.37,2000,651.40,2500,707.28,3000,744.43,3500,771.07,4000,771.07,4500,771.07,5000,771.07,5500,771.07,6000,771.07,6500,771.07,7000,723.30,7500,675.14,8000,632.88,8500,536.14\",711.082,0.501,0.25,\"0,3.980,2.610,1.900,1.480,1.160,0.910,0.690,0.600,0.550,0.500\",7,3.970,0.38,1.92,0.80,90,1,1.20,245,35,19,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,18,0.60,0.40,0.60,0.30,0.60,1,0.25)");
        // Car: Ferrari LaFerrari
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Ferrari LaFerrari\",1350.00,\"0,0.00,1000,395.41,1500,593.32,2000,692.22,2500,751.48,3000,791.02,3500,819.35,4000,840.47,4500,856.99,5000,870.20,5500,880.91,6000,889.92,6500,897.53,7000,899.13,7500,884.42,8000,845.98,8500,796.23,9000,751.98\",950.434,0.704,0.25,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.610,0.600,0.550,0.500\",7,5.080,0.40,1.85,0.82,90,1,1.20,265,30,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,23,0.60,0.40,0.60,0.30,0.60,0,0.00)");
        // Car: Bugatti Veyron 16.4
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Bugatti Veyron 16.4\",1888.00,\"0,0.00,1000,687.50,1500,1031.20,2000,1203.10,2500,1250.00,3000,1250.00,3500,1250.00,4000,1250.00,4500,1250.00,5000,1250.00,5500,1250.00,6000,1171.30,6500,1042.30\",986.924,0.523,0.25,\"0,2.250,1.610,1.190,0.920,0.750,0.620,0.550,0.500,0.470,0.420\",7,3.940,0.31,2.00,0.80,100,2,1.20,265,30,20,2,11.68,9.78,365,30,20,2,16.09,13.47,1.00,0.10,0.01,19,0.60,0.40,0.60,0.30,0.60,1,0.30)");
        // Car: Hennessey Venom GT
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Hennessey Venom GT\",1244.00,\"0,0.00,1000,726.45,1500,1089.73,2000,1271.32,2500,1380.29,3000,1452.90,3500,1504.79,4000,1543.75,4500,1567.99,5000,1551.76,5500,1512.20,6000,1449.40,6500,1363.36,7000,1185.48,7200,1054.07\",1244.481,1.000,0.25,\"0,2.610,1.710,1.230,0.940,0.770,0.630,0.550,0.500,0.470,0.420\",6,3.360,0.30,1.82,0.81,85,1,1.25,265,30,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,20,0.60,0.40,0.60,0.30,0.60,1,0.35)");
        // Car: Koenigsegg Agera RS
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Koenigsegg Agera RS\",1380.00,\"0,0.00,1000,609.75,1500,914.67,2000,1067.08,2500,1158.55,3000,1219.60,3500,1263.13,4000,1295.75,4500,1321.17,5000,1341.49,5500,1358.20,6000,1372.01,6500,1361.10,7000,1328.48,7500,1274.14,8000,1194.48,8200,1165.36\",1341.970,0.972,0.25,\"0,3.130,2.100,1.520,1.170,0.940,0.780,0.680,0.620,0.550,0.500\",7,3.480,0.35,1.87,0.80,90,1,1.25,265,35,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,22,0.60,0.40,0.60,0.30,0.60,1,0.30)");
        // Car: Bugatti Chiron
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Bugatti Chiron\",1995.00,\"0,0.00,1000,914.30,1500,1371.40,2000,1600.00,2500,1600.00,3000,1600.00,3500,1600.00,4000,1600.00,4500,1600.00,5000,1600.00,5500,1600.00,6000,1600.00,6300,1594.90,6700,1572.00,6900,1502.00,7000,1450.50\",1479.081,0.741,0.23,\"0,3.180,2.240,1.190,0.920,0.750,0.620,0.550,0.500,0.450,0.400\",7,3.770,0.39,2.05,0.82,100,2,1.28,285,30,20,2,12.56,10.52,355,25,21,2,15.65,13.10,1.00,0.10,0.01,21,0.60,0.40,0.60,0.30,0.60,1,0.30)");
    }

    // This is the 3rd version of the database. Do not delete it even if the app is not using it anymore
    public void populateGarage_v3(SQLiteDatabase database) {
        // The String argument must be written all in one continuos line
        // Car: Alfa Romeo "Giulieta 1.4 TB 16V 105"
        database.execSQL("insert into garagesetting values (null,0,1,\"\",\"\",\"Alfa Romeo Giulietta 1.4 TB 16V 105\",1280.00,\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\",104.270,0.081,0.40,\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\",6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10)");
        // Car: Ford Focus ST 2.0
        database.execSQL("insert into garagesetting values (null,0,2,\"\",\"\",\"Ford Focus ST 2.0\",1437.00,\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,6500,243.30\",246.773,0.172,0.40,\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\",6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20)");
        // Car: Chevrolet Corvette C6 6.0
        database.execSQL("insert into garagesetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C6 6.0\",1442.00,\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,6500,394.00\",399.640,0.277,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00)");
    }

    // This is the 4th version of the database. Do not delete it even if the app is not using it anymore
    public void populateGallery_v4(SQLiteDatabase database) {
        // The String argument must be written all in one continuos line
        // Car: Opel Corsa
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Opel Corsa 1.0 EDI Turbo\",1088.00,\"0,0.00,1000,91.41,1500,161.18,2000,171.89,2500,171.89,3000,171.89,3500,171.89,4000,159.36,4500,141.66,5000,127.50,5500,115.88,6000,106.17\",89.525,0.082,0.40,\"0,3.920,2.080,1.360,1.050,0.840,0.700,0.500,0.430,0.390,0.350\",6,3.564,0.30,2.13,0.78,50,0,1.00,185,65,15,2,8.15,6.83,185,65,15,2,8.15,6.83,1.00,0.10,0.01,8,0.60,0.40,0.60,0.30,0.60,1,0.10,0.70,10)");
        // Car: Alfa Romeo "Giulieta 1.4 TB 16V 105"
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Alfa Romeo Giulietta 1.4 TB 16V 105\",1280.00,\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\",104.270,0.081,0.40,\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\",6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10,0.70,10)");
        // Car: Citroen C4 VTi 120
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Citroen C4 VTi 120\",1205.00,\"0,0.00,1000,75.12,1500,112.73,2000,131.49,2500,142.78,3000,150.24,3500,155.69,4000,159.72,4500,160.93,5000,157.61,5500,151.05,6000,141.27,6500,117.37\",119.033,0.099,0.50,\"0,3.450,1.870,1.290,0.950,0.740,0.600,0.500,0.400,0.350,0.300\",5,4.964,0.29,2.10,0.80,50,0,1.00,195,65,15,2,8.60,7.20,195,65,15,2,8.60,7.20,1.00,0.10,0.10,10,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10)");
        // Car: BMW 320 Ci
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"BMW 320Ci\",1365.00,\"0,0.00,1000,92.31,1500,138.52,2000,161.57,2500,175.47,3000,184.63,3500,191.27,4000,190.77,4500,189.16,5000,186.54,5500,182.92,5900,179.19,6100,170.53,6300,157.14,6500,139.22\",148.467,0.109,0.60,\"0,4.230,2.520,1.670,1.220,1.000,0.840,0.600,0.500,0.400,0.350\",5,3.380,0.30,2.00,0.82,80,1,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,11,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10)");
        // Car: Honda Civic Type-R
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Honda Civic Type-R\",1320.00,\"0,0.00,1000,87.81,1500,131.67,2000,153.59,2500,166.79,3000,175.52,3500,181.81,4000,186.48,4500,190.14,5000,193.08,5500,195.52,6000,195.52,6500,193.89,7000,191.05,7500,186.99,8000,176.43,8300,155.52\",198.211,0.150,0.40,\"0,3.270,2.130,1.520,1.150,0.920,0.660,0.600,0.500,0.400,0.350\",6,6.450,0.30,2.14,0.82,50,0,1.00,225,40,18,2,9.92,8.30,225,40,18,2,9.92,8.30,1.00,0.10,0.01,12,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10)");
        // Car: Ford Focus ST 2.0
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Ford Focus ST 2.0\",1437.00,\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,6500,243.30\",246.773,0.172,0.40,\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\",6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20,0.70,10)");
        // Car: BMW 335i Coupe
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"BMW 335i Coupe\",1620.00,\"0,0.00,1000,283.73,1500,405.33,2000,405.33,2500,405.33,3000,405.33,3500,405.33,4000,405.33,4500,405.33,5000,405.33,5500,390.18,6000,351.95,6300,306.50\",301.365,0.186,0.40,\"0,4.060,2.400,1.580,1.190,1.000,0.870,0.600,0.500,0.400,0.350\",6,3.080,0.30,2.08,0.80,80,1,1.00,225,45,17,2,9.92,8.30,225,45,17,2,9.92,8.30,1.00,0.10,0.01,4,0.60,0.40,0.60,0.30,0.60,1,0.20,0.70,10)");
        // Car: Chevrolet Corvette C5 5.7
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Chevrolet Corvette C5 5.7\",1472.00,\"0,0.00,1000,221.90,1500,332.85,2000,388.32,2500,421.61,3000,443.80,3500,459.63,4000,471.53,4500,478.79,5000,469.82,5500,447.93,6000,386.10\",345.969,0.235,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.280,0.30,1.98,0.78,75,1,1.00,245,45,17,2,10.80,9.04,275,40,18,2,12.12,10.15,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10)");
        // Car: Chevrolet Corvette C6 6.0
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C6 6.0\",1442.00,\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,6500,394.00\",399.640,0.277,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10)");
        // Car: Chevrolet Corvette Mk VII
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C7\",1555.00,\"0,0.00,1000,290.30,1500,435.40,2000,508.00,2500,551.50,3000,580.50,3500,601.30,4000,616.80,4500,628.90,5000,624.10,5500,595.50,6000,545.90,6500,471.60,6600,446.60\",459.969,0.296,0.35,\"0,2.970,2.070,1.430,1.000,0.710,0.570,0.480,0.400,0.350,0.300\",7,4.330,0.33,2.01,0.78,80,1,1.05,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,0,0.00,0.735,10)");
        // Car: Dodge Viper SRT10
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Dodge Viper SRT10\",1565.00,\"0,0.00,1000,339.61,1500,509.47,2000,594.40,2500,645.29,3000,679.32,3500,703.52,4000,721.79,4500,724.30,5000,702.51,5500,661.15,6000,568.30\",510.655,0.326,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,3.950,0.39,1.78,0.81,75,1,1.10,275,35,18,2,12.12,10.15,345,30,19,2,15.21,12.73,1.00,0.10,0.01,15,0.60,0.40,0.60,0.30,0.60,0,0.00,0.77,10)");
        // Car: Audi R8 5.2 FSI Quattro
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Audi R8 5.2 FSI Quattro\",1640.00,\"0,0.00,1000,238.84,1500,358.26,2000,417.97,2500,453.84,3000,477.68,3500,494.71,4000,507.54,4500,517.46,5000,525.47,5500,531.98,6000,537.39,6500,542.00,7000,535.29,7500,506.44,8000,474.78,8500,435.61\",533.401,0.325,0.30,\"0,3.130,2.080,1.510,1.140,0.900,0.710,0.530,0.450,0.400,0.350\",7,6.440,0.34,2.01,0.82,100,2,1.20,245,35,19,2,10.80,9.04,295,35,19,2,13.01,10.89,1.00,0.10,0.01,3,0.60,0.40,0.60,0.30,0.60,0,0.00,0.84,10)");
        // Car: Mercedes-Benz SLS AMG Coupe
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Mercedes-Benz SLS AMG Coupe\",1620.00,\"0,0.00,1000,302.90,1500,454.34,2000,530.07,2500,575.46,3000,605.79,3500,627.37,4000,643.65,4500,656.28,5000,660.65,5500,653.32,6000,638.77,6500,616.89,7000,573.83,7200,530.68\",564.087,0.348,0.30,\"0,3.390,2.190,1.630,1.290,1.030,0.850,0.720,0.600,0.500,0.400\",7,3.670,0.36,2.03,0.78,75,1,1.15,265,35,19,2,11.68,9.78,295,30,20,2,13.01,10.89,1.00,0.10,0.01,6,0.60,0.40,0.60,0.30,0.60,0,0.00,0.805,10)");
        // Car: Ferrari 458 Italia
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Ferrari 458 Italia\",1485.00,\"0,0.00,1000,240.42,1500,360.62,2000,420.73,2500,456.79,3000,480.83,3500,497.96,4000,510.88,4500,520.90,5000,528.91,5500,535.42,6000,540.93,6500,538.43,7000,531.02,7500,518.60,8000,501.27,8500,478.33,9000,451.68\",570.967,0.384,0.30,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.690,0.600,0.500,0.400\",7,5.230,0.34,1.95,0.78,85,1,1.15,235,35,20,2,10.36,8.67,295,35,20,2,13.01,10.89,1.00,0.10,0.01,2,0.60,0.40,0.60,0.30,0.60,0,0.00,0.805,10)");
        // Car: Lamborghini Huracan Performante
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Lamborghini Huracan Performante\",1382.00,\"0,0.00,1000,264.81,1500,397.22,2000,463.42,2500,503.19,3000,529.63,3500,548.56,4000,562.78,4500,573.80,5000,582.61,5500,589.82,6000,595.83,6500,600.94,7000,596.63,7500,583.81,8000,562.48,8500,476.44\",631.919,0.457,0.30,\"0,3.130,2.080,1.580,1.240,0.980,0.790,0.530,0.600,0.500,0.400\",7,5.170,0.38,1.86,0.80,100,2,1.15,245,30,20,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,16,0.60,0.40,0.60,0.30,0.60,0,0.00,0.805,10)");
        // Car: Chevrolet Corvette C7.Z06
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C7 Z06\",1598.00,\"0,0.00,1000,424.83,1500,637.20,2000,743.38,2500,807.17,3000,849.67,3500,880.00,4000,881.81,4500,868.65,5000,845.35,5500,812.00,6000,768.40,6500,712.34,6600,693.05\",650.227,0.407,0.35,\"0,2.290,1.610,1.210,1.000,0.820,0.680,0.450,0.400,0.350,0.300\",7,4.140,0.37,2.01,0.79,80,1,1.05,285,30,19,2,12.56,10.52,335,25,20,2,14.77,12.36,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,1,0.25,0.735,10)");
        // Car: Ferrari488 GTB
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Ferrari 488 GTB\",1475.00,\"0,0.00,1000,380.00,1500,570.00,2000,665.00,2500,722.00,3000,760.00,3500,758.30,4000,753.10,4500,744.60,5000,732.60,5500,717.10,6000,698.20,6500,675.90,7000,650.20,7500,621.10,8000,588.50\",661.151,0.448,0.25,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.530,0.600,0.550,0.500\",7,4.500,0.34,1.97,0.78,87,1,1.15,245,35,20,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,17,0.60,0.40,0.60,0.30,0.60,1,0.25,0.805,10)");
        // Car: Mclaren 720S Coupe
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Mclaren 720S Coupe\",1419.00,\"0,0.00,1000,372.22,1500,558.37,2000,651.40,2500,707.28,3000,744.43,3500,771.07,4000,771.07,4500,771.07,5000,771.07,5500,771.07,6000,771.07,6500,771.07,7000,723.30,7500,675.14,8000,632.88,8500,536.14\",711.082,0.501,0.25,\"0,3.980,2.610,1.900,1.480,1.160,0.910,0.690,0.600,0.550,0.500\",7,3.970,0.38,1.92,0.80,90,1,1.20,245,35,19,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,18,0.60,0.40,0.60,0.30,0.60,1,0.25,0.84,10)");
        // Car: Ferrari LaFerrari
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Ferrari LaFerrari\",1350.00,\"0,0.00,1000,395.41,1500,593.32,2000,692.22,2500,751.48,3000,791.02,3500,819.35,4000,840.47,4500,856.99,5000,870.20,5500,880.91,6000,889.92,6500,897.53,7000,899.13,7500,884.42,8000,845.98,8500,796.23,9000,751.98\",950.434,0.704,0.25,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.610,0.600,0.550,0.500\",7,5.080,0.40,1.85,0.82,90,1,1.20,265,30,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,23,0.60,0.40,0.60,0.30,0.60,0,0.00,0.84,10)");
        // Car: Bugatti Veyron 16.4
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Bugatti Veyron 16.4\",1888.00,\"0,0.00,1000,687.50,1500,1031.20,2000,1203.10,2500,1250.00,3000,1250.00,3500,1250.00,4000,1250.00,4500,1250.00,5000,1250.00,5500,1250.00,6000,1171.30,6500,1042.30\",986.924,0.523,0.25,\"0,2.250,1.610,1.190,0.920,0.750,0.620,0.550,0.500,0.470,0.420\",7,3.940,0.31,2.00,0.80,100,2,1.20,265,30,20,2,11.68,9.78,365,30,20,2,16.09,13.47,1.00,0.10,0.01,19,0.60,0.40,0.60,0.30,0.60,1,0.30,0.84,10)");
        // Car: Hennessey Venom GT
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Hennessey Venom GT\",1244.00,\"0,0.00,1000,726.45,1500,1089.73,2000,1271.32,2500,1380.29,3000,1452.90,3500,1504.79,4000,1543.75,4500,1567.99,5000,1551.76,5500,1512.20,6000,1449.40,6500,1363.36,7000,1185.48,7200,1054.07\",1244.481,1.000,0.25,\"0,2.610,1.710,1.230,0.940,0.770,0.630,0.550,0.500,0.470,0.420\",6,3.360,0.30,1.82,0.81,85,1,1.25,265,30,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,20,0.60,0.40,0.60,0.30,0.60,1,0.35,0.875,10)");
        // Car: Koenigsegg Agera RS
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Koenigsegg Agera RS\",1380.00,\"0,0.00,1000,609.75,1500,914.67,2000,1067.08,2500,1158.55,3000,1219.60,3500,1263.13,4000,1295.75,4500,1321.17,5000,1341.49,5500,1358.20,6000,1372.01,6500,1361.10,7000,1328.48,7500,1274.14,8000,1194.48,8200,1165.36\",1341.970,0.972,0.25,\"0,3.130,2.100,1.520,1.170,0.940,0.780,0.680,0.620,0.550,0.500\",7,3.480,0.35,1.87,0.80,90,1,1.25,265,35,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,22,0.60,0.40,0.60,0.30,0.60,1,0.30,0.875,10)");
        // Car: Bugatti Chiron
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Bugatti Chiron\",1995.00,\"0,0.00,1000,914.30,1500,1371.40,2000,1600.00,2500,1600.00,3000,1600.00,3500,1600.00,4000,1600.00,4500,1600.00,5000,1600.00,5500,1600.00,6000,1600.00,6300,1594.90,6700,1572.00,6900,1502.00,7000,1450.50\",1479.081,0.741,0.23,\"0,3.180,2.240,1.190,0.920,0.750,0.620,0.550,0.500,0.450,0.400\",7,3.770,0.39,2.05,0.82,100,2,1.28,285,30,20,2,12.56,10.52,355,25,21,2,15.65,13.10,1.00,0.10,0.01,21,0.60,0.40,0.60,0.30,0.60,1,0.30,0.896,10)");
    }

    // This is the 4th version of the database. Do not delete it even if the app is not using it anymore
    public void populateGarage_v4(SQLiteDatabase database) {
        // The String argument must be written all in one continuos line
        // Car: Alfa Romeo "Giulieta 1.4 TB 16V 105"
        database.execSQL("insert into garagesetting values (null,0,1,\"\",\"\",\"Alfa Romeo Giulietta 1.4 TB 16V 105\",1280.00,\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\",104.270,0.081,0.40,\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\",6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10,0.70,10)");
        // Car: Ford Focus ST 2.0
        database.execSQL("insert into garagesetting values (null,0,2,\"\",\"\",\"Ford Focus ST 2.0\",1437.00,\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,6500,243.30\",246.773,0.172,0.40,\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\",6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20,0.70,10)");
        // Car: Chevrolet Corvette C6 6.0
        database.execSQL("insert into garagesetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C6 6.0\",1442.00,\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,6500,394.00\",399.640,0.277,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10)");
    }

    // This is the 5th version of the database. Do not delete it even if the app is not using it anymore
    public void populateGallery_v5(SQLiteDatabase database) {
        // The String argument must be written all in one continuos line
        // Car: Opel Corsa
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Opel Corsa 1.0 EDI Turbo\",1088.00,\"0,0.00,1000,91.41,1500,161.18,2000,171.89,2500,171.89,3000,171.89,3500,171.89,4000,159.36,4500,141.66,5000,127.50,5500,115.88,6000,106.17\",89.525,0.082,0.40,\"0,3.920,2.080,1.360,1.050,0.840,0.700,0.500,0.430,0.390,0.350\",6,3.564,0.30,2.13,0.78,50,0,1.00,185,65,15,2,8.15,6.83,185,65,15,2,8.15,6.83,1.00,0.10,0.01,8,0.60,0.40,0.60,0.30,0.60,1,0.10,0.70,10,6000,0,4000)");
        // Car: Alfa Romeo "Giulieta 1.4 TB 16V 105"
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Alfa Romeo Giulietta 1.4 TB 16V 105\",1280.00,\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\",104.270,0.081,0.40,\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\",6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10,0.70,10,6000,0,4000)");
        // Car: Citroen C4 VTi 120
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Citroen C4 VTi 120\",1205.00,\"0,0.00,1000,75.12,1500,112.73,2000,131.49,2500,142.78,3000,150.24,3500,155.69,4000,159.72,4500,160.93,5000,157.61,5500,151.05,6000,141.27,6500,117.37\",119.033,0.099,0.50,\"0,3.450,1.870,1.290,0.950,0.740,0.600,0.500,0.400,0.350,0.300\",5,4.964,0.29,2.10,0.80,50,0,1.00,195,65,15,2,8.60,7.20,195,65,15,2,8.60,7.20,1.00,0.10,0.10,10,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6500,0,4500)");
        // Car: BMW 320 Ci
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"BMW 320Ci\",1365.00,\"0,0.00,1000,92.31,1500,138.52,2000,161.57,2500,175.47,3000,184.63,3500,191.27,4000,190.77,4500,189.16,5000,186.54,5500,182.92,5900,179.19,6100,170.53,6300,157.14,6500,139.22\",148.467,0.109,0.60,\"0,4.230,2.520,1.670,1.220,1.000,0.840,0.600,0.500,0.400,0.350\",5,3.380,0.30,2.00,0.82,80,1,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,11,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6500,0,4500)");
        // Car: Honda Civic Type-R
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Honda Civic Type-R\",1320.00,\"0,0.00,1000,87.81,1500,131.67,2000,153.59,2500,166.79,3000,175.52,3500,181.81,4000,186.48,4500,190.14,5000,193.08,5500,195.52,6000,195.52,6500,193.89,7000,191.05,7500,186.99,8000,176.43,8300,155.52\",198.211,0.150,0.40,\"0,3.270,2.130,1.520,1.150,0.920,0.660,0.600,0.500,0.400,0.350\",6,6.450,0.30,2.14,0.82,50,0,1.00,225,40,18,2,9.92,8.30,225,40,18,2,9.92,8.30,1.00,0.10,0.01,12,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,8300,0,6300)");
        // Car: Ford Focus ST 2.0
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Ford Focus ST 2.0\",1437.00,\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,6500,243.30\",246.773,0.172,0.40,\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\",6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20,0.70,10,6500,0,4500)");
        // Car: BMW 335i Coupe
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"BMW 335i Coupe\",1620.00,\"0,0.00,1000,283.73,1500,405.33,2000,405.33,2500,405.33,3000,405.33,3500,405.33,4000,405.33,4500,405.33,5000,405.33,5500,390.18,6000,351.95,6300,306.50\",301.365,0.186,0.40,\"0,4.060,2.400,1.580,1.190,1.000,0.870,0.600,0.500,0.400,0.350\",6,3.080,0.30,2.08,0.80,80,1,1.00,225,45,17,2,9.92,8.30,225,45,17,2,9.92,8.30,1.00,0.10,0.01,4,0.60,0.40,0.60,0.30,0.60,1,0.20,0.70,10,6300,0,4300)");
        // Car: Chevrolet Corvette C5 5.7
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Chevrolet Corvette C5 5.7\",1472.00,\"0,0.00,1000,221.90,1500,332.85,2000,388.32,2500,421.61,3000,443.80,3500,459.63,4000,471.53,4500,478.79,5000,469.82,5500,447.93,6000,386.10\",345.969,0.235,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.280,0.30,1.98,0.78,75,1,1.00,245,45,17,2,10.80,9.04,275,40,18,2,12.12,10.15,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6000,0,4000)");
        // Car: Chevrolet Corvette C6 6.0
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C6 6.0\",1442.00,\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,6500,394.00\",399.640,0.277,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6500,0,4500)");
        // Car: Chevrolet Corvette Mk VII
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C7\",1555.00,\"0,0.00,1000,290.30,1500,435.40,2000,508.00,2500,551.50,3000,580.50,3500,601.30,4000,616.80,4500,628.90,5000,624.10,5500,595.50,6000,545.90,6500,471.60,6600,446.60\",459.969,0.296,0.35,\"0,2.970,2.070,1.430,1.000,0.710,0.570,0.480,0.400,0.350,0.300\",7,4.330,0.33,2.01,0.78,80,1,1.05,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,0,0.00,0.735,10,6600,0,4600)");
        // Car: Dodge Viper SRT10
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Dodge Viper SRT10\",1565.00,\"0,0.00,1000,339.61,1500,509.47,2000,594.40,2500,645.29,3000,679.32,3500,703.52,4000,721.79,4500,724.30,5000,702.51,5500,661.15,6000,568.30\",510.655,0.326,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,3.950,0.39,1.78,0.81,75,1,1.10,275,35,18,2,12.12,10.15,345,30,19,2,15.21,12.73,1.00,0.10,0.01,15,0.60,0.40,0.60,0.30,0.60,0,0.00,0.77,10,6000,0,4000)");
        // Car: Audi R8 5.2 FSI Quattro
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Audi R8 5.2 FSI Quattro\",1640.00,\"0,0.00,1000,238.84,1500,358.26,2000,417.97,2500,453.84,3000,477.68,3500,494.71,4000,507.54,4500,517.46,5000,525.47,5500,531.98,6000,537.39,6500,542.00,7000,535.29,7500,506.44,8000,474.78,8500,435.61\",533.401,0.325,0.30,\"0,3.130,2.080,1.510,1.140,0.900,0.710,0.530,0.450,0.400,0.350\",7,6.440,0.34,2.01,0.82,100,2,1.20,245,35,19,2,10.80,9.04,295,35,19,2,13.01,10.89,1.00,0.10,0.01,3,0.60,0.40,0.60,0.30,0.60,0,0.00,0.84,10,8500,0,6500)");
        // Car: Mercedes-Benz SLS AMG Coupe
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Mercedes-Benz SLS AMG Coupe\",1620.00,\"0,0.00,1000,302.90,1500,454.34,2000,530.07,2500,575.46,3000,605.79,3500,627.37,4000,643.65,4500,656.28,5000,660.65,5500,653.32,6000,638.77,6500,616.89,7000,573.83,7200,530.68\",564.087,0.348,0.30,\"0,3.390,2.190,1.630,1.290,1.030,0.850,0.720,0.600,0.500,0.400\",7,3.670,0.36,2.03,0.78,75,1,1.15,265,35,19,2,11.68,9.78,295,30,20,2,13.01,10.89,1.00,0.10,0.01,6,0.60,0.40,0.60,0.30,0.60,0,0.00,0.805,10,7200,0,5200)");
        // Car: Ferrari 458 Italia
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Ferrari 458 Italia\",1485.00,\"0,0.00,1000,240.42,1500,360.62,2000,420.73,2500,456.79,3000,480.83,3500,497.96,4000,510.88,4500,520.90,5000,528.91,5500,535.42,6000,540.93,6500,538.43,7000,531.02,7500,518.60,8000,501.27,8500,478.33,9000,451.68\",570.967,0.384,0.30,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.690,0.600,0.500,0.400\",7,5.230,0.34,1.95,0.78,85,1,1.15,235,35,20,2,10.36,8.67,295,35,20,2,13.01,10.89,1.00,0.10,0.01,2,0.60,0.40,0.60,0.30,0.60,0,0.00,0.805,10,9000,0,7000)");
        // Car: Lamborghini Huracan Performante
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Lamborghini Huracan Performante\",1382.00,\"0,0.00,1000,264.81,1500,397.22,2000,463.42,2500,503.19,3000,529.63,3500,548.56,4000,562.78,4500,573.80,5000,582.61,5500,589.82,6000,595.83,6500,600.94,7000,596.63,7500,583.81,8000,562.48,8500,476.44\",631.919,0.457,0.30,\"0,3.130,2.080,1.580,1.240,0.980,0.790,0.530,0.600,0.500,0.400\",7,5.170,0.38,1.86,0.80,100,2,1.15,245,30,20,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,16,0.60,0.40,0.60,0.30,0.60,0,0.00,0.805,10,8500,0,6500)");
        // Car: Chevrolet Corvette C7.Z06
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C7 Z06\",1598.00,\"0,0.00,1000,424.83,1500,637.20,2000,743.38,2500,807.17,3000,849.67,3500,880.00,4000,881.81,4500,868.65,5000,845.35,5500,812.00,6000,768.40,6500,712.34,6600,693.05\",650.227,0.407,0.35,\"0,2.290,1.610,1.210,1.000,0.820,0.680,0.450,0.400,0.350,0.300\",7,4.140,0.37,2.01,0.79,80,1,1.05,285,30,19,2,12.56,10.52,335,25,20,2,14.77,12.36,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,1,0.25,0.735,10,6600,0,4600)");
        // Car: Ferrari488 GTB
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Ferrari 488 GTB\",1475.00,\"0,0.00,1000,380.00,1500,570.00,2000,665.00,2500,722.00,3000,760.00,3500,758.30,4000,753.10,4500,744.60,5000,732.60,5500,717.10,6000,698.20,6500,675.90,7000,650.20,7500,621.10,8000,588.50\",661.151,0.448,0.25,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.530,0.600,0.550,0.500\",7,4.500,0.34,1.97,0.78,87,1,1.15,245,35,20,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,17,0.60,0.40,0.60,0.30,0.60,1,0.25,0.805,10,8000,0,6000)");
        // Car: Mclaren 720S Coupe
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Mclaren 720S Coupe\",1419.00,\"0,0.00,1000,372.22,1500,558.37,2000,651.40,2500,707.28,3000,744.43,3500,771.07,4000,771.07,4500,771.07,5000,771.07,5500,771.07,6000,771.07,6500,771.07,7000,723.30,7500,675.14,8000,632.88,8500,536.14\",711.082,0.501,0.25,\"0,3.980,2.610,1.900,1.480,1.160,0.910,0.690,0.600,0.550,0.500\",7,3.970,0.38,1.92,0.80,90,1,1.20,245,35,19,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,18,0.60,0.40,0.60,0.30,0.60,1,0.25,0.84,10,8500,0,6500)");
        // Car: Ferrari LaFerrari
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Ferrari LaFerrari\",1350.00,\"0,0.00,1000,395.41,1500,593.32,2000,692.22,2500,751.48,3000,791.02,3500,819.35,4000,840.47,4500,856.99,5000,870.20,5500,880.91,6000,889.92,6500,897.53,7000,899.13,7500,884.42,8000,845.98,8500,796.23,9000,751.98\",950.434,0.704,0.25,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.610,0.600,0.550,0.500\",7,5.080,0.40,1.85,0.82,90,1,1.20,265,30,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,23,0.60,0.40,0.60,0.30,0.60,0,0.00,0.84,10,9000,0,7000)");
        // Car: Bugatti Veyron 16.4
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Bugatti Veyron 16.4\",1888.00,\"0,0.00,1000,687.50,1500,1031.20,2000,1203.10,2500,1250.00,3000,1250.00,3500,1250.00,4000,1250.00,4500,1250.00,5000,1250.00,5500,1250.00,6000,1171.30,6500,1042.30\",986.924,0.523,0.25,\"0,2.250,1.610,1.190,0.920,0.750,0.620,0.550,0.500,0.470,0.420\",7,3.940,0.31,2.00,0.80,100,2,1.20,265,30,20,2,11.68,9.78,365,30,20,2,16.09,13.47,1.00,0.10,0.01,19,0.60,0.40,0.60,0.30,0.60,1,0.30,0.84,10,6500,0,4500)");
        // Car: Hennessey Venom GT
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Hennessey Venom GT\",1244.00,\"0,0.00,1000,726.45,1500,1089.73,2000,1271.32,2500,1380.29,3000,1452.90,3500,1504.79,4000,1543.75,4500,1567.99,5000,1551.76,5500,1512.20,6000,1449.40,6500,1363.36,7000,1185.48,7200,1054.07\",1244.481,1.000,0.25,\"0,2.610,1.710,1.230,0.940,0.770,0.630,0.550,0.500,0.470,0.420\",6,3.360,0.30,1.82,0.81,85,1,1.25,265,30,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,20,0.60,0.40,0.60,0.30,0.60,1,0.35,0.875,10,7200,0,5200)");
        // Car: Koenigsegg Agera RS
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Koenigsegg Agera RS\",1380.00,\"0,0.00,1000,609.75,1500,914.67,2000,1067.08,2500,1158.55,3000,1219.60,3500,1263.13,4000,1295.75,4500,1321.17,5000,1341.49,5500,1358.20,6000,1372.01,6500,1361.10,7000,1328.48,7500,1274.14,8000,1194.48,8200,1165.36\",1341.970,0.972,0.25,\"0,3.130,2.100,1.520,1.170,0.940,0.780,0.680,0.620,0.550,0.500\",7,3.480,0.35,1.87,0.80,90,1,1.25,265,35,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,22,0.60,0.40,0.60,0.30,0.60,1,0.30,0.875,10,8200,0,6200)");
        // Car: Bugatti Chiron
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Bugatti Chiron\",1995.00,\"0,0.00,1000,914.30,1500,1371.40,2000,1600.00,2500,1600.00,3000,1600.00,3500,1600.00,4000,1600.00,4500,1600.00,5000,1600.00,5500,1600.00,6000,1600.00,6300,1594.90,6700,1572.00,6900,1502.00,7000,1450.50\",1479.081,0.741,0.23,\"0,3.180,2.240,1.190,0.920,0.750,0.620,0.550,0.500,0.450,0.400\",7,3.770,0.39,2.05,0.82,100,2,1.28,285,30,20,2,12.56,10.52,355,25,21,2,15.65,13.10,1.00,0.10,0.01,21,0.60,0.40,0.60,0.30,0.60,1,0.30,0.896,10,7000,0,5000)");
    }

    // This is the 5th version of the database. Do not delete it even if the app is not using it anymore
    public void populateGarage_v5(SQLiteDatabase database) {
        // The String argument must be written all in one continuos line
        // Car: Alfa Romeo "Giulieta 1.4 TB 16V 105"
        database.execSQL("insert into garagesetting values (null,0,1,\"\",\"\",\"Alfa Romeo Giulietta 1.4 TB 16V 105\",1280.00,\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\",104.270,0.081,0.40,\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\",6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10,0.70,10,6000,0,4000)");
        // Car: Ford Focus ST 2.0
        database.execSQL("insert into garagesetting values (null,0,2,\"\",\"\",\"Ford Focus ST 2.0\",1437.00,\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,6500,243.30\",246.773,0.172,0.40,\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\",6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20,0.70,10,6500,0,4500)");
        // Car: Chevrolet Corvette C6 6.0
        database.execSQL("insert into garagesetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C6 6.0\",1442.00,\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,6500,394.00\",399.640,0.277,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6500,0,4500)");
    }

    // This is the 6th version of the database. Do not delete it even if the app is not using it anymore
    // The String argument must be written all in one continuos line
    public void populateGallery_v6(SQLiteDatabase database) {
        // Car: Opel Corsa
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Opel Corsa 1.0 EDI Turbo\",1088.00,\"0,0.00,1000,91.41,1500,161.18,2000,171.89,2500,171.89,3000,171.89,3500,171.89,4000,159.36,4500,141.66,5000,127.50,5500,115.88,6000,106.17\",89.525,0.082,0.40,\"0,3.920,2.080,1.360,1.050,0.840,0.700,0.500,0.430,0.390,0.350\",6,3.564,0.30,2.13,0.78,50,0,1.00,185,65,15,2,8.15,6.83,185,65,15,2,8.15,6.83,1.00,0.10,0.01,8,0.60,0.40,0.60,0.30,0.60,1,0.10,0.70,10,6000,0,4000,3,3)");
        // Car: Alfa Romeo "Giulieta 1.4 TB 16V 105"
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Alfa Romeo Giulietta 1.4 TB 16V 105\",1280.00,\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\",104.270,0.081,0.40,\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\",6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10,0.70,10,6000,0,4000,3,4)");
        // Car: Citroen C4 VTi 120
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Citroen C4 VTi 120\",1205.00,\"0,0.00,1000,75.12,1500,112.73,2000,131.49,2500,142.78,3000,150.24,3500,155.69,4000,159.72,4500,160.93,5000,157.61,5500,151.05,6000,141.27,6500,117.37\",119.033,0.099,0.50,\"0,3.450,1.870,1.290,0.950,0.740,0.600,0.500,0.400,0.350,0.300\",5,4.964,0.29,2.10,0.80,50,0,1.00,195,65,15,2,8.60,7.20,195,65,15,2,8.60,7.20,1.00,0.10,0.10,10,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6500,0,4500,3,4)");
        // Car: BMW 320 Ci
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"BMW 320Ci\",1365.00,\"0,0.00,1000,92.31,1500,138.52,2000,161.57,2500,175.47,3000,184.63,3500,191.27,4000,190.77,4500,189.16,5000,186.54,5500,182.92,5900,179.19,6100,170.53,6300,157.14,6500,139.22\",148.467,0.109,0.60,\"0,4.230,2.520,1.670,1.220,1.000,0.840,0.600,0.500,0.400,0.350\",5,3.380,0.30,2.00,0.82,80,1,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,11,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6500,0,4500,3,6)");
        // Car: Honda Civic Type-R
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Honda Civic Type-R\",1320.00,\"0,0.00,1000,87.81,1500,131.67,2000,153.59,2500,166.79,3000,175.52,3500,181.81,4000,186.48,4500,190.14,5000,193.08,5500,195.52,6000,195.52,6500,193.89,7000,191.05,7500,186.99,8000,176.43,8300,155.52\",198.211,0.150,0.40,\"0,3.270,2.130,1.520,1.150,0.920,0.660,0.600,0.500,0.400,0.350\",6,6.450,0.30,2.14,0.82,50,0,1.00,225,40,18,2,9.92,8.30,225,40,18,2,9.92,8.30,1.00,0.10,0.01,12,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,8300,0,6300,4,4)");
        // Car: Ford Focus ST 2.0
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Ford Focus ST 2.0\",1437.00,\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,6500,243.30\",246.773,0.172,0.40,\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\",6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20,0.70,10,6500,0,4500,4,4)");
        // Car: BMW 335i Coupe
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"BMW 335i Coupe\",1620.00,\"0,0.00,1000,283.73,1500,405.33,2000,405.33,2500,405.33,3000,405.33,3500,405.33,4000,405.33,4500,405.33,5000,405.33,5500,390.18,6000,351.95,6300,306.50\",301.365,0.186,0.40,\"0,4.060,2.400,1.580,1.190,1.000,0.870,0.600,0.500,0.400,0.350\",6,3.080,0.30,2.08,0.80,80,1,1.00,225,45,17,2,9.92,8.30,225,45,17,2,9.92,8.30,1.00,0.10,0.01,4,0.60,0.40,0.60,0.30,0.60,1,0.20,0.70,10,6300,0,4300,3,6)");
        // Car: Chevrolet Corvette C5 5.7
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Chevrolet Corvette C5 5.7\",1472.00,\"0,0.00,1000,221.90,1500,332.85,2000,388.32,2500,421.61,3000,443.80,3500,459.63,4000,471.53,4500,478.79,5000,469.82,5500,447.93,6000,386.10\",345.969,0.235,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.280,0.30,1.98,0.78,75,1,1.00,245,45,17,2,10.80,9.04,275,40,18,2,12.12,10.15,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6000,0,4000,3,8)");
        // Car: Chevrolet Corvette C6 6.0
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C6 6.0\",1442.00,\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,6500,394.00\",399.640,0.277,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6500,0,4500,3,8)");
        // Car: Chevrolet Corvette Mk VII
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C7\",1555.00,\"0,0.00,1000,290.30,1500,435.40,2000,508.00,2500,551.50,3000,580.50,3500,601.30,4000,616.80,4500,628.90,5000,624.10,5500,595.50,6000,545.90,6500,471.60,6600,446.60\",459.969,0.296,0.35,\"0,2.970,2.070,1.430,1.000,0.710,0.570,0.480,0.400,0.350,0.300\",7,4.330,0.33,2.01,0.78,80,1,1.05,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,0,0.00,0.735,10,6600,0,4600,3,8)");
        // Car: Dodge Viper SRT10
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Dodge Viper SRT10\",1565.00,\"0,0.00,1000,339.61,1500,509.47,2000,594.40,2500,645.29,3000,679.32,3500,703.52,4000,721.79,4500,724.30,5000,702.51,5500,661.15,6000,568.30\",510.655,0.326,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,3.950,0.39,1.78,0.81,75,1,1.10,275,35,18,2,12.12,10.15,345,30,19,2,15.21,12.73,1.00,0.10,0.01,15,0.60,0.40,0.60,0.30,0.60,0,0.00,0.77,10,6000,0,4000,3,10)");
        // Car: Audi R8 5.2 FSI Quattro
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Audi R8 5.2 FSI Quattro\",1640.00,\"0,0.00,1000,238.84,1500,358.26,2000,417.97,2500,453.84,3000,477.68,3500,494.71,4000,507.54,4500,517.46,5000,525.47,5500,531.98,6000,537.39,6500,542.00,7000,535.29,7500,506.44,8000,474.78,8500,435.61\",533.401,0.325,0.30,\"0,3.130,2.080,1.510,1.140,0.900,0.710,0.530,0.450,0.400,0.350\",7,6.440,0.34,2.01,0.82,100,2,1.20,245,35,19,2,10.80,9.04,295,35,19,2,13.01,10.89,1.00,0.10,0.01,3,0.60,0.40,0.60,0.30,0.60,0,0.00,0.84,10,8500,0,6500,4,10)");
        // Car: Mercedes-Benz SLS AMG Coupe
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Mercedes-Benz SLS AMG Coupe\",1620.00,\"0,0.00,1000,302.90,1500,454.34,2000,530.07,2500,575.46,3000,605.79,3500,627.37,4000,643.65,4500,656.28,5000,660.65,5500,653.32,6000,638.77,6500,616.89,7000,573.83,7200,530.68\",564.087,0.348,0.30,\"0,3.390,2.190,1.630,1.290,1.030,0.850,0.720,0.600,0.500,0.400\",7,3.670,0.36,2.03,0.78,75,1,1.15,265,35,19,2,11.68,9.78,295,30,20,2,13.01,10.89,1.00,0.10,0.01,6,0.60,0.40,0.60,0.30,0.60,0,0.00,0.805,10,7200,0,5200,4,8)");
        // Car: Ferrari 458 Italia
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Ferrari 458 Italia\",1485.00,\"0,0.00,1000,240.42,1500,360.62,2000,420.73,2500,456.79,3000,480.83,3500,497.96,4000,510.88,4500,520.90,5000,528.91,5500,535.42,6000,540.93,6500,538.43,7000,531.02,7500,518.60,8000,501.27,8500,478.33,9000,451.68\",570.967,0.384,0.30,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.690,0.600,0.500,0.400\",7,5.230,0.34,1.95,0.78,85,1,1.15,235,35,20,2,10.36,8.67,295,35,20,2,13.01,10.89,1.00,0.10,0.01,2,0.60,0.40,0.60,0.30,0.60,0,0.00,0.805,10,9000,0,7000,4,8)");
        // Car: Lamborghini Huracan Performante
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Lamborghini Huracan Performante\",1382.00,\"0,0.00,1000,264.81,1500,397.22,2000,463.42,2500,503.19,3000,529.63,3500,548.56,4000,562.78,4500,573.80,5000,582.61,5500,589.82,6000,595.83,6500,600.94,7000,596.63,7500,583.81,8000,562.48,8500,476.44\",631.919,0.457,0.30,\"0,3.130,2.080,1.580,1.240,0.980,0.790,0.530,0.600,0.500,0.400\",7,5.170,0.38,1.86,0.80,100,2,1.15,245,30,20,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,16,0.60,0.40,0.60,0.30,0.60,0,0.00,0.805,10,8500,0,6500,4,10)");
        // Car: Chevrolet Corvette C7.Z06
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C7 Z06\",1598.00,\"0,0.00,1000,424.83,1500,637.20,2000,743.38,2500,807.17,3000,849.67,3500,880.00,4000,881.81,4500,868.65,5000,845.35,5500,812.00,6000,768.40,6500,712.34,6600,693.05\",650.227,0.407,0.35,\"0,2.290,1.610,1.210,1.000,0.820,0.680,0.450,0.400,0.350,0.300\",7,4.140,0.37,2.01,0.79,80,1,1.05,285,30,19,2,12.56,10.52,335,25,20,2,14.77,12.36,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,1,0.25,0.735,10,6600,0,4600,3,8)");
        // Car: Ferrari488 GTB
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Ferrari 488 GTB\",1475.00,\"0,0.00,1000,380.00,1500,570.00,2000,665.00,2500,722.00,3000,760.00,3500,758.30,4000,753.10,4500,744.60,5000,732.60,5500,717.10,6000,698.20,6500,675.90,7000,650.20,7500,621.10,8000,588.50\",661.151,0.448,0.25,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.530,0.600,0.550,0.500\",7,4.500,0.34,1.97,0.78,87,1,1.15,245,35,20,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,17,0.60,0.40,0.60,0.30,0.60,1,0.25,0.805,10,8000,0,6000,4,8)");
        // Car: Mclaren 720S Coupe
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Mclaren 720S Coupe\",1419.00,\"0,0.00,1000,372.22,1500,558.37,2000,651.40,2500,707.28,3000,744.43,3500,771.07,4000,771.07,4500,771.07,5000,771.07,5500,771.07,6000,771.07,6500,771.07,7000,723.30,7500,675.14,8000,632.88,8500,536.14\",711.082,0.501,0.25,\"0,3.980,2.610,1.900,1.480,1.160,0.910,0.690,0.600,0.550,0.500\",7,3.970,0.38,1.92,0.80,90,1,1.20,245,35,19,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,18,0.60,0.40,0.60,0.30,0.60,1,0.25,0.84,10,8500,0,6500,4,8)");
        // Car: Ferrari LaFerrari
        database.execSQL("insert into gallerysetting values (null,0,0,\"\",\"\",\"Ferrari LaFerrari\",1350.00,\"0,0.00,1000,395.41,1500,593.32,2000,692.22,2500,751.48,3000,791.02,3500,819.35,4000,840.47,4500,856.99,5000,870.20,5500,880.91,6000,889.92,6500,897.53,7000,899.13,7500,884.42,8000,845.98,8500,796.23,9000,751.98\",950.434,0.704,0.25,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.610,0.600,0.550,0.500\",7,5.080,0.40,1.85,0.82,90,1,1.20,265,30,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,23,0.60,0.40,0.60,0.30,0.60,0,0.00,0.84,10,9000,0,7000,4,12)");
        // Car: Bugatti Veyron 16.4
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Bugatti Veyron 16.4\",1888.00,\"0,0.00,1000,687.50,1500,1031.20,2000,1203.10,2500,1250.00,3000,1250.00,3500,1250.00,4000,1250.00,4500,1250.00,5000,1250.00,5500,1250.00,6000,1171.30,6500,1042.30\",986.924,0.523,0.25,\"0,2.250,1.610,1.190,0.920,0.750,0.620,0.550,0.500,0.470,0.420\",7,3.940,0.31,2.00,0.80,100,2,1.20,265,30,20,2,11.68,9.78,365,30,20,2,16.09,13.47,1.00,0.10,0.01,19,0.60,0.40,0.60,0.30,0.60,1,0.30,0.84,10,6500,0,4500,3,16)");
        // Car: Hennessey Venom GT
        database.execSQL("insert into gallerysetting values (null,0,2,\"\",\"\",\"Hennessey Venom GT\",1244.00,\"0,0.00,1000,726.45,1500,1089.73,2000,1271.32,2500,1380.29,3000,1452.90,3500,1504.79,4000,1543.75,4500,1567.99,5000,1551.76,5500,1512.20,6000,1449.40,6500,1363.36,7000,1185.48,7200,1054.07\",1244.481,1.000,0.25,\"0,2.610,1.710,1.230,0.940,0.770,0.630,0.550,0.500,0.470,0.420\",6,3.360,0.30,1.82,0.81,85,1,1.25,265,30,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,20,0.60,0.40,0.60,0.30,0.60,1,0.35,0.875,10,7200,0,5200,4,8)");
        // Car: Koenigsegg Agera RS
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Koenigsegg Agera RS\",1380.00,\"0,0.00,1000,609.75,1500,914.67,2000,1067.08,2500,1158.55,3000,1219.60,3500,1263.13,4000,1295.75,4500,1321.17,5000,1341.49,5500,1358.20,6000,1372.01,6500,1361.10,7000,1328.48,7500,1274.14,8000,1194.48,8200,1165.36\",1341.970,0.972,0.25,\"0,3.130,2.100,1.520,1.170,0.940,0.780,0.680,0.620,0.550,0.500\",7,3.480,0.35,1.87,0.80,90,1,1.25,265,35,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,22,0.60,0.40,0.60,0.30,0.60,1,0.30,0.875,10,8200,0,6200,4,8)");
        // Car: Bugatti Chiron
        database.execSQL("insert into gallerysetting values (null,0,1,\"\",\"\",\"Bugatti Chiron\",1995.00,\"0,0.00,1000,914.30,1500,1371.40,2000,1600.00,2500,1600.00,3000,1600.00,3500,1600.00,4000,1600.00,4500,1600.00,5000,1600.00,5500,1600.00,6000,1600.00,6300,1594.90,6700,1572.00,6900,1502.00,7000,1450.50\",1479.081,0.741,0.23,\"0,3.180,2.240,1.190,0.920,0.750,0.620,0.550,0.500,0.450,0.400\",7,3.770,0.39,2.05,0.82,100,2,1.28,285,30,20,2,12.56,10.52,355,25,21,2,15.65,13.10,1.00,0.10,0.01,21,0.60,0.40,0.60,0.30,0.60,1,0.30,0.896,10,7000,0,5000,3,16)");
    }

    /**
     * Three starter rows in the 50-column version 6 layout. Each starts with null so autoincrement
     * assigns _id, and each has selected 0, so none is marked selected.
     */
    public void populateGarage_v6(SQLiteDatabase database) {
        // Car: Alfa Romeo "Giulieta 1.4 TB 16V 105"
        database.execSQL("insert into garagesetting values (null,0,1,\"\",\"\",\"Alfa Romeo Giulietta 1.4 TB 16V 105\",1280.00,\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,134.98,6000,111.35\",104.270,0.081,0.40,\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\",6,4.117,0.31,2.19,0.82,50,0,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10,0.70,10,6000,0,4000,3,4)");
        // Car: Ford Focus ST 2.0
        database.execSQL("insert into garagesetting values (null,0,2,\"\",\"\",\"Ford Focus ST 2.0\",1437.00,\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,319.50,6000,292.80,6500,243.30\",246.773,0.172,0.40,\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\",6,3.910,0.31,2.23,0.82,50,0,1.00,235,40,18,2,10.36,8.67,235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20,0.70,10,6500,0,4500,4,4)");
        // Car: Chevrolet Corvette C6 6.0
        database.execSQL("insert into garagesetting values (null,0,0,\"\",\"\",\"Chevrolet Corvette C6 6.0\",1442.00,\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,510.00,6000,474.30,6500,394.00\",399.640,0.277,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.220,0.29,1.90,0.78,75,1,1.00,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6500,0,4500,3,8)");
    }

    // This is the most recent version of the database, that is, the 7th
    public void populateGallery_v7(SQLiteDatabase database) {
        // Car: Opel Corsa
        database.execSQL(
                "insert into gallerysetting values (" +
                        "null,0,2,\"\",\"\","+"\"Corsa 1.0 EDI Turbo\","+"1088.00,"+
                        "\"0,0.00,1000,91.41,1500,161.18,2000,171.89,2500,171.89,3000,171.89,3500,171.89,4000,159.36,4500,141.66,5000,127.50,5500,"+
                        "115.88,6000,106.17\","+"89.525,0.082,0.40,\"0,3.920,2.080,1.360,1.050,0.840,0.700,0.500,0.430,0.390,0.350\",6,3.564,0.30,2.13,0.78,"+
                        "50,0,1.00,185,65,15,2,8.15,6.83,185,65,15,2,8.15,6.83,1.00,0.10,0.01,8,0.60,0.40,0.60,0.30,0.60,1,0.10,0.70,10,6000,0,4000,3,3,1,2015,\"Opel\","+"0,900,0,0,0,0,0)");
        // Car: Alfa Romeo "Giulieta 1.4 TB 16V 105"
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,1,\"\",\"\","+"\"Giulietta 1.4 TB 16V 105\","+"1280.00,"+
                       "\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,"+
                       "134.98,6000,111.35\","+"104.270,0.081,0.40,\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\",6,4.117,0.31,2.19,0.82,"+
                       "50,0,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10,0.70,10,6000,0,4000,3,4,1,2016,\"Alfa Romeo\","+"0,900,0,0,0,0,0)");
        // Car: Citroen C4 VTi 120
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,2,\"\",\"\","+"\"C4 VTi 120\","+"1205.00,"+
                       "\"0,0.00,1000,75.12,1500,112.73,2000,131.49,2500,142.78,3000,150.24,3500,155.69,4000,159.72,4500,160.93,5000,157.61,5500,"+
                       "151.05,6000,141.27,6500,117.37\","+"119.033,0.099,0.50,\"0,3.450,1.870,1.290,0.950,0.740,0.600,0.500,0.400,0.350,0.300\",5,4.964,0.29,"+
                       "2.10,0.80,50,0,1.00,195,65,15,2,8.60,7.20,195,65,15,2,8.60,7.20,1.00,0.10,0.10,10,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6500,0,4500,3,4,1,2013,\"Citroen\","+
                      "0,900,0,0,0,0,0)");
        // Car: BMW 320 Ci
        database.execSQL(
                "insert into gallerysetting values (" +
                        "null,0,1,\"\",\"\","+"\"320Ci\","+"1365.00,"+
                        "\"0,0.00,1000,92.31,1500,138.52,2000,161.57,2500,175.47,3000,184.63,3500,191.27,4000,190.77,4500,189.16,5000,186.54,5500,"+
                        "182.92,5900,179.19,6100,170.53,6300,157.14,6500,139.22\","+"148.467,0.109,0.60,\"0,4.230,2.520,1.670,1.220,1.000,0.840,0.600,0.500,0.400,0.350\",5,"+
                        "3.380,0.30,2.00,0.82,80,1,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,11,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,"+
                        "6500,0,4500,3,6,1,1999,\"BMW\","+
                        "0,900,0,0,0,0,0)");
        // Car: Honda Civic Type-R
        database.execSQL(
                "insert into gallerysetting values (" +
                        "null,0,1,\"\",\"\","+"\"Civic Type-R\","+"1320.00,"+
                        "\"0,0.00,1000,87.81,1500,131.67,2000,153.59,2500,166.79,3000,175.52,3500,181.81,4000,186.48,4500,190.14,5000,193.08,5500,"+
                        "195.52,6000,195.52,6500,193.89,7000,191.05,7500,186.99,8000,176.43,8300,155.52\","+"198.211,0.150,0.40,\"0,3.270,2.130,1.520,1.150,0.920,0.660,0.600,0.500,"+
                        "0.400,0.350\",6,6.450,0.30,2.14,0.82,50,0,1.00,225,40,18,2,9.92,8.30,225,40,18,2,9.92,8.30,1.00,0.10,0.01,12,0.60,0.40,0.60,0.30,0.60,"+
                        "0,0.00,0.70,10,8300,0,6300,4,4,1,2011,\"Honda\","+
                        "0,900,0,0,0,0,0)");
        // Car: Ford Focus ST 2.0
        database.execSQL(
                "insert into gallerysetting values (" +
                        "null,0,2,\"\",\"\","+"\"Focus ST 2.0\","+"1437.00,"+
                        "\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,"+
                        "319.50,6000,292.80,6500,243.30\","+"246.773,0.172,0.40,\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\",6,3.910,0.31,2.23,0.82,"+
                        "50,0,1.00,235,40,18,2,10.36,8.67,235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20,0.70,10,6500,0,4500,4,4,1,2017,\"Ford\","+
                        "0,900,0,0,0,0,0)");
        // Car: BMW 335i Coupe
        database.execSQL(
                "insert into gallerysetting values (" +
                        "null,0,1,\"\",\"\","+"\"335i Coupe\","+"1620.00,"+
                        "\"0,0.00,1000,283.73,1500,405.33,2000,405.33,2500,405.33,3000,405.33,3500,405.33,4000,405.33,4500,405.33,5000,405.33,5500,"+
                        "390.18,6000,351.95,6300,306.50\","+"301.365,0.186,0.40,\"0,4.060,2.400,1.580,1.190,1.000,0.870,0.600,0.500,0.400,0.350\",6,3.080,0.30,2.08,0.80,"+
                        "80,1,1.00,225,45,17,2,9.92,8.30,225,45,17,2,9.92,8.30,1.00,0.10,0.01,4,0.60,0.40,0.60,0.30,0.60,1,0.20,0.70,10,6300,0,4300,3,6,1,2009,\"BMW\","+
                        "0,900,0,0,0,0,0)");
        // Car: Chevrolet Corvette C5 5.7
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,1,\"\",\"\","+"\"Corvette C5 5.7\","+"1472.00,"+
                       "\"0,0.00,1000,221.90,1500,332.85,2000,388.32,2500,421.61,3000,443.80,3500,459.63,4000,471.53,4500,478.79,5000,469.82,5500,"+
                       "447.93,6000,386.10\","+"345.969,0.235,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.280,0.30,1.98,0.78,"+
                       "75,1,1.00,245,45,17,2,10.80,9.04,275,40,18,2,12.12,10.15,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6000,0,4000,3,8,1,2000,\"Chevrolet\","+
                       "0,900,0,0,0,0,0)");
        // Car: Chevrolet Corvette C6 6.0
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,0,\"\",\"\","+"\"Corvette C6 6.0\","+"1442.00,"+
                       "\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,"+
                       "510.00,6000,474.30,6500,394.00\","+"399.640,0.277,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.220,0.29,1.90,0.78,"+
                       "75,1,1.00,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6500,0,4500,3,8,1,2005,\"Chevrolet\","+
                       "0,900,0,0,0,0,0)");
        // Car: Chevrolet Corvette Mk VII
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,0,\"\",\"\","+"\"Corvette C7\","+"1555.00,"+
                       "\"0,0.00,1000,290.30,1500,435.40,2000,508.00,2500,551.50,3000,580.50,3500,601.30,4000,616.80,4500,628.90,5000,624.10,5500,"+
                       "595.50,6000,545.90,6500,471.60,6600,446.60\","+"459.969,0.296,0.35,\"0,2.970,2.070,1.430,1.000,0.710,0.570,0.480,0.400,0.350,0.300\",7,4.330,0.33,2.01,0.78,"+
                       "80,1,1.05,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,0,0.00,0.735,10,6600,0,4600,3,8,1,2017,\"Chevrolet\","+
                       "0,900,0,0,0,0,0)");
        // Car: Dodge Viper SRT10
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,1,\"\",\"\","+"\"Viper SRT10\","+"1565.00,"+
                       "\"0,0.00,1000,339.61,1500,509.47,2000,594.40,2500,645.29,3000,679.32,3500,703.52,4000,721.79,4500,724.30,5000,702.51,5500,"+
                       "661.15,6000,568.30\","+"510.655,0.326,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,3.950,0.39,1.78,0.81,"+
                       "75,1,1.10,275,35,18,2,12.12,10.15,345,30,19,2,15.21,12.73,1.00,0.10,0.01,15,0.60,0.40,0.60,0.30,0.60,0,0.00,0.77,10,6000,0,4000,3,10,1,2006,\"Dodge\","+
                       "0,900,0,0,0,0,0)");
        // Car: Audi R8 5.2 FSI Quattro
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,2,\"\",\"\","+"\"R8 5.2 FSI Quattro\","+"1640.00,"+
                       "\"0,0.00,1000,238.84,1500,358.26,2000,417.97,2500,453.84,3000,477.68,3500,494.71,4000,507.54,4500,517.46,5000,525.47,5500,"+
                       "531.98,6000,537.39,6500,542.00,7000,535.29,7500,506.44,8000,474.78,8500,435.61\","+"533.401,0.325,0.30,\"0,3.130,2.080,1.510,1.140,0.900,0.710,0.530,0.450,0.400,0.350\",7,6.440,0.34,"+
                       "2.01,0.82,100,2,1.20,245,35,19,2,10.80,9.04,295,35,19,2,13.01,10.89,1.00,0.10,0.01,3,0.60,0.40,0.60,0.30,0.60,0,0.00,0.84,10,8500,0,6500,4,10,1,2017,\"Audi\","+
                       "0,900,0,0,0,0,0)");
        // Car: Mercedes-Benz SLS AMG Coupe
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,0,\"\",\"\","+"\"SLS AMG Coupe\","+"1620.00,"+
                       "\"0,0.00,1000,302.90,1500,454.34,2000,530.07,2500,575.46,3000,605.79,3500,627.37,4000,643.65,4500,656.28,5000,660.65,5500,"+
                       "653.32,6000,638.77,6500,616.89,7000,573.83,7200,530.68\","+"564.087,0.348,0.30,\"0,3.390,2.190,1.630,1.290,1.030,0.850,0.720,0.600,0.500,0.400\",7,3.670,0.36,2.03,0.78,"+
                       "75,1,1.15,265,35,19,2,11.68,9.78,295,30,20,2,13.01,10.89,1.00,0.10,0.01,6,0.60,0.40,0.60,0.30,0.60,0,0.00,0.805,10,7200,0,5200,4,8,1,2014,\"Mercedes-Benz\","+
                       "0,900,0,0,0,0,0)");
        // Car: Ferrari 458 Italia
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,0,\"\",\"\","+"\"458 Italia\","+"1485.00,"+
                       "\"0,0.00,1000,240.42,1500,360.62,2000,420.73,2500,456.79,3000,480.83,3500,497.96,4000,510.88,4500,520.90,5000,528.91,5500,"+
                       "535.42,6000,540.93,6500,538.43,7000,531.02,7500,518.60,8000,501.27,8500,478.33,9000,451.68\","+"570.967,0.384,0.30,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.690,0.600,0.500,0.400\",7,5.230,0.34,"+
                       "1.95,0.78,85,1,1.15,235,35,20,2,10.36,8.67,295,35,20,2,13.01,10.89,1.00,0.10,0.01,2,0.60,0.40,0.60,0.30,0.60,0,0.00,0.805,10,9000,0,7000,4,8,1,2014,\"Ferrari\","+
                       "0,900,0,0,0,0,0)");
        // Car: Lamborghini Huracan Performante
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,1,\"\",\"\","+"\"Huracan Performante\","+"1382.00,"+
                       "\"0,0.00,1000,264.81,1500,397.22,2000,463.42,2500,503.19,3000,529.63,3500,548.56,4000,562.78,4500,573.80,5000,582.61,5500,"+
                       "589.82,6000,595.83,6500,600.94,7000,596.63,7500,583.81,8000,562.48,8500,476.44\","+"631.919,0.457,0.30,\"0,3.130,2.080,1.580,1.240,0.980,0.790,0.530,0.600,0.500,0.400\",7,5.170,0.38,"+
                       "1.86,0.80,100,2,1.15,245,30,20,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,16,0.60,0.40,0.60,0.30,0.60,0,0.00,0.805,10,8500,0,6500,4,10,1,2018,\"Lamborghini\","+
                       "0,900,0,0,0,0,0)");
        // Car: Chevrolet Corvette C7.Z06
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,0,\"\",\"\","+"\"Corvette C7 Z06\","+"1598.00,"+
                       "\"0,0.00,1000,424.83,1500,637.20,2000,743.38,2500,807.17,3000,849.67,3500,880.00,4000,881.81,4500,868.65,5000,845.35,5500,"+
                       "812.00,6000,768.40,6500,712.34,6600,693.05\","+"650.227,0.407,0.35,\"0,2.290,1.610,1.210,1.000,0.820,0.680,0.450,0.400,0.350,0.300\",7,4.140,0.37,2.01,0.79,"+
                       "80,1,1.05,285,30,19,2,12.56,10.52,335,25,20,2,14.77,12.36,1.00,0.10,0.01,14,0.60,0.40,0.60,0.30,0.60,1,0.25,0.735,10,6600,0,4600,3,8,1,2017,\"Chevrolet\","+
                       "0,900,0,0,0,0,0)");
        // Car: Ferrari488 GTB
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,0,\"\",\"\","+"\"488 GTB\","+"1475.00,"+
                       "\"0,0.00,1000,380.00,1500,570.00,2000,665.00,2500,722.00,3000,760.00,3500,758.30,4000,753.10,4500,744.60,5000,732.60,5500,"+
                       "717.10,6000,698.20,6500,675.90,7000,650.20,7500,621.10,8000,588.50\","+"661.151,0.448,0.25,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.530,0.600,0.550,0.500\",7,4.500,0.34,"+
                       "1.97,0.78,87,1,1.15,245,35,20,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,17,0.60,0.40,0.60,0.30,0.60,1,0.25,0.805,10,8000,0,6000,4,8,1,2018,\"Ferrari\","+
                       "0,900,0,0,0,0,0)");
        // Car: Mclaren 720S Coupe
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,1,\"\",\"\","+"\"720S Coupe\","+"1419.00,"+
                       "\"0,0.00,1000,372.22,1500,558.37,2000,651.40,2500,707.28,3000,744.43,3500,771.07,4000,771.07,4500,771.07,5000,771.07,5500,"+
                       "771.07,6000,771.07,6500,771.07,7000,723.30,7500,675.14,8000,632.88,8500,536.14\","+"711.082,0.501,0.25,\"0,3.980,2.610,1.900,1.480,1.160,0.910,0.690,0.600,0.550,0.500\",7,3.970,0.38,"+
                       "1.92,0.80,90,1,1.20,245,35,19,2,10.80,9.04,305,30,20,2,13.45,11.26,1.00,0.10,0.01,18,0.60,0.40,0.60,0.30,0.60,1,0.25,0.84,10,8500,0,6500,4,8,1,2017,\"Mclaren\","+
                       "0,900,0,0,0,0,0)");
        // Car: Ferrari LaFerrari
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,0,\"\",\"\","+"\"LaFerrari\","+"1350.00,"+
                       "\"0,0.00,1000,395.41,1500,593.32,2000,692.22,2500,751.48,3000,791.02,3500,819.35,4000,840.47,4500,856.99,5000,870.20,5500,"+
                       "880.91,6000,889.92,6500,897.53,7000,899.13,7500,884.42,8000,845.98,8500,796.23,9000,751.98\","+"950.434,0.704,0.25,\"0,3.080,2.190,1.630,1.290,1.030,0.840,0.610,0.600,0.550,0.500\",7,5.080,0.40,"+
                       "1.85,0.82,90,1,1.20,265,30,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,23,0.60,0.40,0.60,0.30,0.60,0,0.00,0.84,10,9000,0,7000,4,12,1,2015,\"Ferrari\","+
                       "0,900,0,0,0,0,0)");
        // Car: Bugatti Veyron 16.4
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,1,\"\",\"\","+"\"Veyron 16.4\","+"1888.00,"+
                       "\"0,0.00,1000,687.50,1500,1031.20,2000,1203.10,2500,1250.00,3000,1250.00,3500,1250.00,4000,1250.00,4500,1250.00,5000,1250.00,5500,"+
                       "1250.00,6000,1171.30,6500,1042.30\","+"986.924,0.523,0.25,\"0,2.250,1.610,1.190,0.920,0.750,0.620,0.550,0.500,0.470,0.420\",7,3.940,0.31,2.00,0.80,"+
                       "100,2,1.20,265,30,20,2,11.68,9.78,365,30,20,2,16.09,13.47,1.00,0.10,0.01,19,0.60,0.40,0.60,0.30,0.60,1,0.30,0.84,10,6500,0,4500,3,16,1,2015,\"Bugatti\","+
                       "0,900,0,0,0,0,0)");
        // Car: Hennessey Venom GT
        database.execSQL(
               "insert into gallerysetting values (" +
                       "null,0,2,\"\",\"\","+"\"Venom GT\","+"1244.00,"+
                       "\"0,0.00,1000,726.45,1500,1089.73,2000,1271.32,2500,1380.29,3000,1452.90,3500,1504.79,4000,1543.75,4500,1567.99,5000,1551.76,"+
                       "5500,1512.20,6000,1449.40,6500,1363.36,7000,1185.48,7200,1054.07\","+
                       "1244.481,1.000,0.25,\"0,2.610,1.710,1.230,0.940,0.770,0.630,0.550,0.500,0.470,0.420\",6,3.360,0.30,1.82,0.81,"+
                       "85,1,1.25,265,30,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,20,0.60,0.40,0.60,0.30,0.60,1,0.35,0.875,10,7200,0,5200,4,8,1,2015,\"Hennessey\","+
                       "0,900,0,0,0,0,0)");
        // Car: Koenigsegg Agera RS
        database.execSQL("insert into gallerysetting values (" +
                        "null,0,1,\"\",\"\","+"\"Agera RS\","+"1380.00,"+
                        "\"0,0.00,1000,609.75,1500,914.67,2000,1067.08,2500,1158.55,3000,1219.60,3500,1263.13,4000,1295.75,4500,1321.17,5000,1341.49,"+
                        "5500,1358.20,6000,1372.01,6500,1361.10,7000,1328.48,7500,1274.14,8000,1194.48,8200,1165.36\","+
                        "1341.970,0.972,0.25,\"0,3.130,2.100,1.520,1.170,0.940,0.780,0.680,0.620,0.550,0.500\",7,3.480,0.35,1.87,0.80,"+
                        "90,1,1.25,265,35,19,2,11.68,9.78,345,30,20,2,15.21,12.73,1.00,0.10,0.01,22,0.60,0.40,0.60,0.30,0.60,1,0.30,0.875,10,8200,0,6200,4,8,1,2017,\"Koenigsegg\","+
                        "0,900,0,0,0,0,0)");
        // Car: Bugatti Chiron
        database.execSQL("insert into gallerysetting values (" +
                    "null,0,1,\"\",\"\","+"\"Chiron\","+"1995.00,"+
                    "\"0,0.00,1000,914.30,1500,1371.40,2000,1600.00,2500,1600.00,3000,1600.00,3500,1600.00,4000,1600.00,4500,1600.00,5000,1600.00,5500,"+
                    "1600.00,6000,1600.00,6300,1594.90,6700,1572.00,6900,1502.00,7000,1450.50\",1479.081,0.741,0.23,\"0,3.180,2.240,1.190,0.920,0.750,0.620,0.550,0.500,0.450,0.400\",7,3.770,0.39,2.05,0.82,"+
                    "100,2,1.28,285,30,20,2,12.56,10.52,355,25,21,2,15.65,13.10,1.00,0.10,0.01,21,0.60,0.40,0.60,0.30,0.60,1,0.30,0.896,10,7000,0,5000,3,16,1,2018,\"Bugatti\","+
                    "0,900,0,0,0,0,0)");
    }

    /**
     * Called only from onCreate, so upgraded installs never receive these rows. Values are
     * positional in the 60-column version 7 order. null lets autoincrement pick _id, selected is 0
     * in all three rows, and comment and comment_es are empty. The car name goes into likee
     * without the maker, which has its own make column. The tail after make fills published,
     * rpmIdle, rpmOrange, rpmRed, rpmEnd, speedEnd and speedStep, so "0,900,0,0,0,0,0" means
     * published 0 and idle 900 rpm with the rest 0. revLim equals the curve's last rpm and
     * shiftRPM is 2000 below it: 6000 and 4000, then 6500 and 4500. Text is written in double
     * quotes, and SQLite reads a double-quoted word as a column name when one matches, so a value
     * spelled like a column name would not be stored as text.
     */
    public void populateGarage_v7(SQLiteDatabase database) {
        // Car: Alfa Romeo "Giulieta 1.4 TB 16V 105"
        database.execSQL(
                "insert into garagesetting values (" +
                        "null,0,1,\"\",\"\","+"\"Giulietta 1.4 TB 16V 105\","+"1280.00,"+
                        "\"0,0.00,1000,119.53,1500,198.17,2000,207.66,2500,204.84,3000,199.18,3500,190.70,4000,179.40,4500,164.96,5000,148.50,5500,"+
                        "134.98,6000,111.35\","+"104.270,0.081,0.40,\"0,3.909,2.118,1.484,1.116,0.897,0.767,0.500,0.430,0.390,0.350\",6,4.117,0.31,2.19,0.82,"+
                        "50,0,1.00,205,55,16,2,9.04,7.56,205,55,16,2,9.04,7.56,1.00,0.10,0.01,9,0.60,0.40,0.60,0.30,0.60,1,0.10,0.70,10,6000,0,4000,3,4,1,2016,\"Alfa Romeo\","+
                        "0,900,0,0,0,0,0)");
        // Car: Ford Focus ST 2.0
        database.execSQL(
               "insert into garagesetting values (" +
                       "null,0,2,\"\",\"\","+"\"Focus ST 2.0\","+"1437.00,"+
                       "\"0,0.00,1000,205.70,1500,308.60,2000,360.00,2500,360.00,3000,360.00,3500,360.00,4000,360.00,4500,360.00,5000,349.90,5500,"+
                       "319.50,6000,292.80,6500,243.30\","+"246.773,0.172,0.40,\"0,3.230,1.950,1.320,1.030,0.820,0.690,0.600,0.500,0.400,0.350\",6,3.910,0.31,2.23,0.82,"+
                       "50,0,1.00,235,40,18,2,10.36,8.67,235,40,18,2,10.36,8.67,1.00,0.10,0.01,13,0.60,0.40,0.60,0.30,0.60,1,0.20,0.70,10,6500,0,4500,4,4,1,2017,\"Ford\","+
                       "0,900,0,0,0,0,0)");
        // Car: Chevrolet Corvette C6 6.0
        database.execSQL(
               "insert into garagesetting values (" +
                       "null,0,0,\"\",\"\","+"\"Corvette C6 6.0\","+"1442.00,"+
                       "\"0,0.00,1000,251.00,1500,376.50,2000,439.30,2500,477.00,3000,502.10,3500,520.00,4000,533.40,4500,541.70,5000,532.50,5500,"+
                       "510.00,6000,474.30,6500,394.00\","+"399.640,0.277,0.40,\"0,2.660,1.780,1.300,1.000,0.740,0.500,0.450,0.400,0.350,0.300\",6,4.220,0.29,1.90,0.78,"+
                       "75,1,1.00,245,40,18,2,10.80,9.04,285,35,19,2,12.56,10.52,1.00,0.10,0.01,0,0.60,0.40,0.60,0.30,0.60,0,0.00,0.70,10,6500,0,4500,3,8,1,2005,\"Chevrolet\","+
                       "0,900,0,0,0,0,0)");
    }
}
