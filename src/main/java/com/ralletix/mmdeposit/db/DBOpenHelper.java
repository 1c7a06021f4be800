/*
 * Builds and seeds the local SQLite database file property.db through SQLiteOpenHelper. When the
 * database is first requested and the file does not exist, the library calls onCreate. onCreate
 * creates seven tables in a fixed order and fills two of them: banktb gets 50 bank rows from
 * insertBank, and typetb gets 33 bookkeeping categories from insertType. The other five tables
 * start empty. Each seed helper runs on the same handle the library passed to onCreate, and each
 * must come after the create statement for its table.
 */
package com.ralletix.mmdeposit.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralletix.mmdeposit.R;

/**
 * Holds no state of its own; callers reach the database through the inherited getReadableDatabase
 * or getWritableDatabase, which run onCreate lazily on first use.
 */
public class DBOpenHelper extends SQLiteOpenHelper {

    public DBOpenHelper(Context context) {
        // Uses file name property.db and schema version 1, and the null cursor factory selects the
        // default cursor. SQLiteOpenHelper compares this version with the one stored in the file:
        // a missing file goes to onCreate and a lower stored version goes to onUpgrade, so schema
        // edits made only in onCreate reach new installs alone.
        super(context, "property.db", null, 1);
    }

    /**
     * Runs once per new database file, inside a transaction opened by SQLiteOpenHelper. If any
     * statement throws, every table and seed row is rolled back, and the next open retries from
     * scratch.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //银行存储卡
        String sql = "create table banktb(id integer primary key autoincrement,bankName varchar(10),imageId integer)";
        // SQLite does not enforce the varchar lengths in these statements; they only give the
        // column text affinity, so longer names are stored whole.
        sqLiteDatabase.execSQL(sql);
        // Must follow the create statement above, or the inserts fail with no such table; on the
        // fresh table the 50 rows receive ids 1 to 50 in call order.
        insertBank(sqLiteDatabase);
        //存储卡理财投资
        sql = "create table propertytb(id integer primary key autoincrement,name varchar(10),imageId integer,mark varchar(30),money float,historyBeans TEXT)";
        // Starts empty; historyBeans is a TEXT column whose content has no structure imposed by
        // the schema.
        sqLiteDatabase.execSQL(sql);
        //储蓄卡还款提醒
        sql = "create table remindertb(id integer primary key autoincrement,eventName varchar(10),day integer,money float,mark varchar(10))";
        // Starts empty; day is a plain integer with no range check in the schema, so any bounds
        // depend on the code that writes it.
        sqLiteDatabase.execSQL(sql);
        //信用卡
        sql = "create table cardtb(id integer primary key autoincrement,kind integer,name varchar(10),imageId integer,number varchar(10),billingDay integer,day integer)";
        // Starts empty; kind, billingDay and day are unconstrained integers, and number has text
        // affinity, so leading zeros in a stored number survive.
        sqLiteDatabase.execSQL(sql);

        //创建工资表
        sql = "create table wagestb(id integer primary key autoincrement,name varchar(10),money float,time varchar(10),mark varchar(10),year integer,month integer,day integer)";
        // Starts empty; like accounttb, it keeps the date twice, as free text in time and as
        // separate year, month and day integers that can be compared numerically.
        sqLiteDatabase.execSQL(sql);

        //创建分类记账表
        sql = "create table typetb(id integer primary key autoincrement,typename varchar(10),imageId integer,sImageId integer,kind integer)";
        // kind separates the two category groups seeded below, 0 for expense and 1 for income;
        // imageId and sImageId hold two drawable resource ids per category, the second taken from
        // the sel variant.
        sqLiteDatabase.execSQL(sql);
        // Must follow the typetb create statement; seeds 23 expense rows first and then 10 income
        // rows.
        insertType(sqLiteDatabase);

        //创建账单表
        sql = "create table accounttb(id integer primary key autoincrement,typename varchar(10),sImageId integer,beizhu varchar(80),money float,time varchar(60),year integer,month integer,day integer,kind integer)";
        // Rows copy typename and sImageId instead of pointing at a typetb id, so each bill keeps
        // the name and icon id it was saved with even if typetb rows change later; kind follows
        // the same 0 and 1 split as typetb.
        sqLiteDatabase.execSQL(sql);
    }

    //初始化银行存储卡
    private void insertBank(SQLiteDatabase db) {
        // Each insert binds its values as arguments instead of building SQL text, and stores an
        // R.mipmap resource id, an int fixed when the app is built, as imageId. The rows run from
        // f01 to f50 in order, so on the fresh table the bank whose icon is fNN gets id NN; for
        // example, f07 gets id 7.
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"工商银行", R.mipmap.f01});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"建设银行", R.mipmap.f02});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"中国银行", R.mipmap.f03});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"中国农业银行", R.mipmap.f04});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"招商银行", R.mipmap.f05});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"交通银行", R.mipmap.f06});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"光大银行", R.mipmap.f07});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"中国邮政储蓄银行", R.mipmap.f08});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"北京银行", R.mipmap.f09});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"中信银行", R.mipmap.f10});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"民生银行", R.mipmap.f11});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"浙商银行", R.mipmap.f12});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"华夏银行", R.mipmap.f13});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"兴业银行", R.mipmap.f14});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"上海银行", R.mipmap.f15});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"浦发银行", R.mipmap.f16});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"广发银行", R.mipmap.f17});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"平安银行", R.mipmap.f18});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"河北银行", R.mipmap.f19});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"广州银行", R.mipmap.f20});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"青岛银行", R.mipmap.f21});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"渤海银行", R.mipmap.f22});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"南京银行", R.mipmap.f23});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"宁波银行", R.mipmap.f24});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"盛京银行", R.mipmap.f25});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"深圳发展银行", R.mipmap.f26});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"成都银行", R.mipmap.f27});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"徽商银行", R.mipmap.f28});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"江苏银行", R.mipmap.f29});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"大连银行", R.mipmap.f30});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"桂林银行", R.mipmap.f31});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"江苏银行", R.mipmap.f32});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"贵州银行", R.mipmap.f33});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"烟台银行", R.mipmap.f34});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"中原银行", R.mipmap.f35});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"天津银行", R.mipmap.f36});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"郑州银行", R.mipmap.f37});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"东营商业银行", R.mipmap.f38});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"汇丰银行", R.mipmap.f39});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"花旗银行", R.mipmap.f40});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"汉口银行", R.mipmap.f41});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"温州银行", R.mipmap.f42});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"济宁银行", R.mipmap.f43});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"宁夏银行", R.mipmap.f44});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"广州市商业银行", R.mipmap.f45});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"重庆银行", R.mipmap.f46});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"上海农商银行", R.mipmap.f47});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"南昌银行", R.mipmap.f48});
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"石家庄商业银行", R.mipmap.f49});
        // Last of the 50 seed rows, so it receives id 50, and a bank added after this line would
        // take id 51.
        db.execSQL("insert into banktb (bankName,imageId) values (?,?)", new Object[]{"潍坊银行", R.mipmap.f50});
    }

    //初始化分类记账信息
    private void insertType(SQLiteDatabase db) {
        //支出
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"餐饮", R.mipmap.out_01, R.mipmap.out_01sel, 0});
        // Each expense row takes the next id: the first row above got id 1, this one gets id 2,
        // and the group ends at id 23.
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"交通", R.mipmap.out_02, R.mipmap.out_02sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"购物", R.mipmap.out_03, R.mipmap.out_03sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"服饰", R.mipmap.out_04, R.mipmap.out_04sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"美妆", R.mipmap.out_05, R.mipmap.out_05sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"零食", R.mipmap.out_06, R.mipmap.out_06sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"水果", R.mipmap.out_07, R.mipmap.out_07sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"日用品", R.mipmap.out_08, R.mipmap.out_08sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"娱乐", R.mipmap.out_09, R.mipmap.out_09sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"汽车/加油", R.mipmap.out_10, R.mipmap.out_10sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"烟酒茶", R.mipmap.out_11, R.mipmap.out_11sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"学习", R.mipmap.out_12, R.mipmap.out_12sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"医疗", R.mipmap.out_13, R.mipmap.out_13sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"住房", R.mipmap.out_14, R.mipmap.out_14sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"电器数码", R.mipmap.out_15, R.mipmap.out_15sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"水电煤", R.mipmap.out_16, R.mipmap.out_16sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"网费话费", R.mipmap.out_17, R.mipmap.out_17sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"人情往来", R.mipmap.out_18, R.mipmap.out_18sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"运动", R.mipmap.out_19, R.mipmap.out_19sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"宠物", R.mipmap.out_20, R.mipmap.out_20sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"旅行", R.mipmap.out_21, R.mipmap.out_21sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"游戏", R.mipmap.out_22, R.mipmap.out_22sel, 0});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"其他", R.mipmap.out_23, R.mipmap.out_23sel, 0});
        // 收入
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"工资", R.mipmap.sr_1, R.mipmap.sr_1sel, 1});
        // Income rows continue the id sequence after the expense group: the first income row got
        // id 24, this one gets 25, and the group ends at 33, all with kind 1.
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"奖金", R.mipmap.sr_2, R.mipmap.sr_2sel, 1});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"生活费", R.mipmap.sr_3, R.mipmap.sr_3sel, 1});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"收红包", R.mipmap.sr_4, R.mipmap.sr_4sel, 1});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"收债", R.mipmap.sr_5, R.mipmap.sr_5sel, 1});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"二手交易", R.mipmap.sr_6, R.mipmap.sr_6sel, 1});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"投资回报", R.mipmap.sr_7, R.mipmap.sr_7sel, 1});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"意外所得", R.mipmap.sr_8, R.mipmap.sr_8sel, 1});
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"兼职", R.mipmap.sr_9, R.mipmap.sr_9sel, 1});
        // Has the same typename text as the last expense row; only kind (1 here, 0 there) and the
        // icons tell the two apart, so a lookup by typename alone matches both.
        db.execSQL("insert into typetb (typename,imageId,sImageId,kind) values (?,?,?,?)", new Object[]{"其他", R.mipmap.sr_10, R.mipmap.sr_10sel, 1});
    }

    /**
     * SQLiteOpenHelper calls this only when the stored version is lower than the version passed to
     * the constructor; with that fixed at 1, it is never reached.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
