/*
 * Static access layer over a single shared SQLiteDatabase; initDB has to run first, because every
 * other method goes through the db field it sets. For each writable table, one ContentValues
 * builder serves both insert and update, leaving id out so the key appears only in where clauses.
 * A reader turns cursor rows into beans by column name. args converts parameters for the ?
 * placeholders, sum and longForQuery return single numbers, and each read closes its cursor after
 * its loop.
 */
package com.ralletix.mmdeposit.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.ralletix.mmdeposit.bean.AccountBean;
import com.ralletix.mmdeposit.bean.BankBean;
import com.ralletix.mmdeposit.bean.CardBean;
import com.ralletix.mmdeposit.bean.ChartItemBean;
import com.ralletix.mmdeposit.bean.PropertyBean;
import com.ralletix.mmdeposit.bean.PropertyHistoryBean;
import com.ralletix.mmdeposit.bean.ReminderBean;
import com.ralletix.mmdeposit.bean.TypeBean;
import com.ralletix.mmdeposit.bean.WagesBean;
import com.ralletix.mmdeposit.utils.FloatUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Every read and write of property.db; the tables are those DBOpenHelper creates.
 */
public class DBManager {
    /**
     * Null until initDB runs; every method dereferences it without a check, so a call made before
     * initDB throws NullPointerException.
     */
    private static SQLiteDatabase db;

    //初始化数据库对象
    public static void initDB(Context context) {
        DBOpenHelper helper = new DBOpenHelper(context);
        // One writable handle serves both the reads and the inserts, updates and deletes, and this
        // class never closes it.
        db = helper.getWritableDatabase();
    }

    /**
     * Converts each value with String.valueOf, since rawQuery and the where clauses take only
     * strings. For example, args(7, 3) gives {"7", "3"}, and a null element becomes the text
     * "null", not SQL NULL.
     */
    private static String[] args(Object... values) {
        String[] result = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = String.valueOf(values[i]);
        }
        return result;
    }

    /**
     * Reads the first column of the first row. An aggregate such as sum always returns one row,
     * holding NULL when nothing matches, and Android's cursor reads that NULL as 0; the 0 start
     * value covers only a cursor with no rows.
     */
    private static float sum(String sql, String[] selectionArgs) {
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        float total = 0;
        if (cursor.moveToFirst()) {
            total = cursor.getFloat(0);
        }
        cursor.close();
        return total;
    }

    // banktb
    public static List<BankBean> getBankList() {
        List<BankBean> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from banktb", null);
        while (cursor.moveToNext()) {
            BankBean bean = new BankBean();
            // Columns are found by name, so their order in the table does not matter, but a
            // missing column throws IllegalArgumentException; the other readers here work the same
            // way.
            bean.setBankName(cursor.getString(cursor.getColumnIndexOrThrow("bankName")));
            bean.setImageId(cursor.getInt(cursor.getColumnIndexOrThrow("imageId")));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    // typetb: kind 0 expense, 1 income
    public static List<TypeBean> getTypeList(int kind) {
        List<TypeBean> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from typetb where kind = ?", args(kind));
        while (cursor.moveToNext()) {
            TypeBean bean = new TypeBean();
            bean.setTypename(cursor.getString(cursor.getColumnIndexOrThrow("typename")));
            bean.setImageId(cursor.getInt(cursor.getColumnIndexOrThrow("imageId")));
            bean.setSImageId(cursor.getInt(cursor.getColumnIndexOrThrow("sImageId")));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    // propertytb; historyBeans holds the history as a JSON array of {money, time}
    private static ContentValues propertyValues(PropertyBean bean) {
        // id is not put, so insert lets the table assign it and update never rewrites it; every
        // other field, including the whole history, is written each time.
        ContentValues values = new ContentValues();
        values.put("name", bean.getName());
        values.put("imageId", bean.getImageId());
        values.put("mark", bean.getMark());
        values.put("money", bean.getMoney());
        JSONArray array = new JSONArray();
        try {
            // getHistoryBeans must not be null here; a bean built by propertyFrom always has a
            // list, possibly empty.
            for (PropertyHistoryBean history : bean.getHistoryBeans()) {
                // JSONObject.put has no float overload, so money is widened to double: 12.3f is
                // stored as 12.300000190734863.
                array.put(new JSONObject().put("money", (double) history.getMoney()).put("time", history.getTime()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The history is one text column, so each update replaces it whole; an empty list is
        // stored as [].
        values.put("historyBeans", array.toString());
        return values;
    }

    /**
     * Reads the row the cursor currently points at; the caller moves the cursor and closes it.
     */
    private static PropertyBean propertyFrom(Cursor cursor) {
        PropertyBean bean = new PropertyBean();
        bean.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        bean.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        bean.setImageId(cursor.getInt(cursor.getColumnIndexOrThrow("imageId")));
        bean.setMark(cursor.getString(cursor.getColumnIndexOrThrow("mark")));
        bean.setMoney(cursor.getFloat(cursor.getColumnIndexOrThrow("money")));
        List<PropertyHistoryBean> histories = new ArrayList<>();
        String text = cursor.getString(cursor.getColumnIndexOrThrow("historyBeans"));
        try {
            // A NULL column parses as an empty history instead of failing.
            JSONArray array = new JSONArray(text == null ? "[]" : text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                PropertyHistoryBean history = new PropertyHistoryBean();
                // Narrowing back to float undoes the widening in propertyValues, so
                // 12.300000190734863 comes back as 12.3f.
                history.setMoney((float) object.getDouble("money"));
                history.setTime(object.getString("time"));
                histories.add(history);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        bean.setHistoryBeans(histories);
        return bean;
    }

    public static void insertItemToPropertyTb(PropertyBean bean) {
        // The row id that insert returns is discarded; callers see the new id only by reading the
        // table back.
        db.insert("propertytb", null, propertyValues(bean));
    }

    public static List<PropertyBean> getAllProperty() {
        List<PropertyBean> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from propertytb", null);
        while (cursor.moveToNext()) {
            list.add(propertyFrom(cursor));
        }
        cursor.close();
        return list;
    }

    public static PropertyBean getItemFromPropertyTableById(int id) {
        Cursor cursor = db.rawQuery("select * from propertytb where id = ?", args(id));
        // Returns null when no row has this id; the cursor is closed in both cases.
        PropertyBean bean = cursor.moveToFirst() ? propertyFrom(cursor) : null;
        cursor.close();
        return bean;
    }

    public static void updateItemFromPropertyBean(PropertyBean bean) {
        // Matches on the bean's id; when no such row exists, nothing changes and no error is
        // raised.
        db.update("propertytb", propertyValues(bean), "id = ?", args(bean.getId()));
    }

    public static void deleteItemFromPropertytbById(int id) {
        db.delete("propertytb", "id = ?", args(id));
    }

    public static float getSumMoneyFromPropertyTable() {
        // Adds the current money column of all assets; history amounts play no part.
        return sum("select sum(money) from propertytb", null);
    }

    // accounttb: kind 0 expense, 1 income; month runs 1 to 12
    private static ContentValues accountValues(AccountBean bean) {
        // Writes every field except id, so one builder serves both insert and update.
        ContentValues values = new ContentValues();
        values.put("typename", bean.getTypename());
        values.put("sImageId", bean.getsImageId());
        values.put("beizhu", bean.getBeizhu());
        values.put("money", bean.getMoney());
        values.put("time", bean.getTime());
        values.put("year", bean.getYear());
        values.put("month", bean.getMonth());
        values.put("day", bean.getDay());
        values.put("kind", bean.getKind());
        return values;
    }

    /**
     * Shared reader for the accounttb queries; the sql must return every column by name, as select
     * * does, or getColumnIndexOrThrow throws.
     */
    private static List<AccountBean> accountList(String sql, String[] selectionArgs) {
        List<AccountBean> list = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        while (cursor.moveToNext()) {
            AccountBean bean = new AccountBean();
            bean.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            bean.setTypename(cursor.getString(cursor.getColumnIndexOrThrow("typename")));
            bean.setsImageId(cursor.getInt(cursor.getColumnIndexOrThrow("sImageId")));
            bean.setBeizhu(cursor.getString(cursor.getColumnIndexOrThrow("beizhu")));
            bean.setMoney(cursor.getFloat(cursor.getColumnIndexOrThrow("money")));
            bean.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
            bean.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
            bean.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
            bean.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
            bean.setKind(cursor.getInt(cursor.getColumnIndexOrThrow("kind")));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    public static void insertItemToAccountTb(AccountBean bean) {
        db.insert("accounttb", null, accountValues(bean));
    }

    public static void updateItemFromAccountTb(AccountBean bean) {
        db.update("accounttb", accountValues(bean), "id = ?", args(bean.getId()));
    }

    public static void deleteItemFromAccounttbById(int id) {
        db.delete("accounttb", "id = ?", args(id));
    }

    public static AccountBean getAccountBeanById(int id) {
        List<AccountBean> list = accountList("select * from accounttb where id = ?", args(id));
        // Returns the first row found, or null for an unknown id.
        return list.isEmpty() ? null : list.get(0);
    }

    //某一天的记录，新的在前
    public static List<AccountBean> getAccountListOneDayFromAccountTable(int year, int month, int day) {
        // Rows within the day come in descending id order, not ordered by the time text.
        return accountList("select * from accounttb where year = ? and month = ? and day = ? order by id desc", args(year, month, day));
    }

    //某一月的记录，新的在前
    public static List<AccountBean> getAccountListOneMonthFromAccountTable(int year, int month) {
        return accountList("select * from accounttb where year = ? and month = ? order by id desc", args(year, month));
    }

    //备注中含有该文字的记录
    public static List<AccountBean> getAccountListByRemarkFromAccountTable(String beizhu) {
        // The text goes between % wildcards unescaped, so a % or _ inside it also acts as a
        // wildcard. SQLite's like ignores case only for ASCII letters.
        return accountList("select * from accounttb where beizhu like ? order by id desc", args("%" + beizhu + "%"));
    }

    public static float getSumMoneyOneDay(int year, int month, int day, int kind) {
        // Filters on the numeric year, month and day columns, not on time; a day with no records
        // of this kind sums to 0.
        return sum("select sum(money) from accounttb where year = ? and month = ? and day = ? and kind = ?", args(year, month, day, kind));
    }

    public static float getSumMoneyOneMonth(int year, int month, int kind) {
        // Same as the daily sum without the day filter; getChartListFromAccountTable reads its
        // month total through it.
        return sum("select sum(money) from accounttb where year = ? and month = ? and kind = ?", args(year, month, kind));
    }

    //有记录的年份，从早到晚
    public static List<Integer> getYearListFromAccountTable() {
        // Delegates to yearList, so a year appears once however many records it holds.
        return yearList("accounttb");
    }

    //一个月里每个类型一行：图标、名称、合计以及占当月该类合计的比例，合计大的在前
    public static List<ChartItemBean> getChartListFromAccountTable(int year, int month, int kind) {
        List<ChartItemBean> list = new ArrayList<>();
        // Uses the same year, month and kind filter as the grouped query below, so it equals the
        // sum of the group totals.
        float monthTotal = getSumMoneyOneMonth(year, month, kind);
        // Groups by typename alone. sImageId is a bare column in the aggregate, so SQLite takes it
        // from one row of the group, and a type saved with different icons still yields a single
        // item.
        Cursor cursor = db.rawQuery("select typename, sImageId, sum(money) as total from accounttb where year = ? and month = ? and kind = ? group by typename order by total desc", args(year, month, kind));
        while (cursor.moveToNext()) {
            ChartItemBean bean = new ChartItemBean();
            bean.setSImageId(cursor.getInt(cursor.getColumnIndexOrThrow("sImageId")));
            bean.setType(cursor.getString(cursor.getColumnIndexOrThrow("typename")));
            float total = cursor.getFloat(cursor.getColumnIndexOrThrow("total"));
            bean.setTotalMoney(total);
            // When the month total is 0, every item gets ratio 0 instead of a division by zero.
            bean.setRatio(monthTotal == 0 ? 0 : FloatUtils.div(total, monthTotal));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    // remindertb
    private static ContentValues reminderValues(ReminderBean bean) {
        // Every column except id, as in the other builders.
        ContentValues values = new ContentValues();
        values.put("eventName", bean.getEventName());
        values.put("day", bean.getDay());
        values.put("money", bean.getMoney());
        values.put("mark", bean.getMark());
        return values;
    }

    public static void insertItemToReminderTb(ReminderBean bean) {
        db.insert("remindertb", null, reminderValues(bean));
    }

    public static List<ReminderBean> getAllReminder() {
        List<ReminderBean> list = new ArrayList<>();
        // There is no where or order by, so every reminder comes back in the table's natural
        // order.
        Cursor cursor = db.rawQuery("select * from remindertb", null);
        while (cursor.moveToNext()) {
            ReminderBean bean = new ReminderBean();
            bean.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            bean.setEventName(cursor.getString(cursor.getColumnIndexOrThrow("eventName")));
            bean.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
            bean.setMoney(cursor.getFloat(cursor.getColumnIndexOrThrow("money")));
            bean.setMark(cursor.getString(cursor.getColumnIndexOrThrow("mark")));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    public static void updateItemFromReminderBean(ReminderBean bean) {
        db.update("remindertb", reminderValues(bean), "id = ?", args(bean.getId()));
    }

    public static void deleteItemFromReminderById(int id) {
        db.delete("remindertb", "id = ?", args(id));
    }

    // cardtb
    private static ContentValues cardValues(CardBean bean) {
        ContentValues values = new ContentValues();
        values.put("kind", bean.getKind());
        values.put("name", bean.getName());
        values.put("imageId", bean.getImageId());
        // The card number stays text, so leading zeros and long digit runs are kept as typed.
        values.put("number", bean.getNumber());
        values.put("billingDay", bean.getBillingDay());
        values.put("day", bean.getDay());
        return values;
    }

    public static void insertItemToCardTb(CardBean bean) {
        db.insert("cardtb", null, cardValues(bean));
    }

    public static List<CardBean> getAllCard() {
        List<CardBean> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from cardtb", null);
        while (cursor.moveToNext()) {
            CardBean bean = new CardBean();
            bean.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            bean.setKind(cursor.getInt(cursor.getColumnIndexOrThrow("kind")));
            bean.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            bean.setImageId(cursor.getInt(cursor.getColumnIndexOrThrow("imageId")));
            bean.setNumber(cursor.getString(cursor.getColumnIndexOrThrow("number")));
            bean.setBillingDay(cursor.getInt(cursor.getColumnIndexOrThrow("billingDay")));
            bean.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    public static void updateItemFromCardBean(CardBean bean) {
        db.update("cardtb", cardValues(bean), "id = ?", args(bean.getId()));
    }

    public static void deleteItemFromCardById(int id) {
        db.delete("cardtb", "id = ?", args(id));
    }

    // wagestb
    private static ContentValues wagesValues(WagesBean bean) {
        ContentValues values = new ContentValues();
        values.put("name", bean.getName());
        values.put("money", bean.getMoney());
        values.put("time", bean.getTime());
        values.put("mark", bean.getMark());
        values.put("year", bean.getYear());
        values.put("month", bean.getMonth());
        values.put("day", bean.getDay());
        return values;
    }

    public static void insertItemToWagesTb(WagesBean bean) {
        db.insert("wagestb", null, wagesValues(bean));
    }

    public static void updateItemFromWagesBean(WagesBean bean) {
        db.update("wagestb", wagesValues(bean), "id = ?", args(bean.getId()));
    }

    public static void deleteItemFromWagesById(int id) {
        db.delete("wagestb", "id = ?", args(id));
    }

    public static List<WagesBean> getAllWagesOneYear(int year) {
        List<WagesBean> list = new ArrayList<>();
        // There is no order by, so payments come in table order rather than by date.
        Cursor cursor = db.rawQuery("select * from wagestb where year = ?", args(year));
        while (cursor.moveToNext()) {
            WagesBean bean = new WagesBean();
            bean.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            bean.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            bean.setMoney(cursor.getFloat(cursor.getColumnIndexOrThrow("money")));
            bean.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
            bean.setMark(cursor.getString(cursor.getColumnIndexOrThrow("mark")));
            bean.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
            bean.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
            bean.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    public static float getSumMoneyFromWagesTableOneYear(int year) {
        // Sums money over the year's rows; through sum, a year with no payments gives 0.
        return sum("select sum(money) from wagestb where year = ?", args(year));
    }

    public static int getCountItemFromWagesTableOneYear(int year) {
        // count(*) always yields one row, so longForQuery gets 0 for a year without payments; the
        // long result is narrowed to int.
        return (int) DatabaseUtils.longForQuery(db, "select count(*) from wagestb where year = ?", args(year));
    }

    //有工资记录的年份，从早到晚
    public static List<Integer> getYearListFromWagesTable() {
        return yearList("wagestb");
    }

    /**
     * The table name is concatenated because ? can bind only values, not identifiers; the method
     * is private, and its only callers pass the constants accounttb and wagestb.
     */
    private static List<Integer> yearList(String table) {
        List<Integer> list = new ArrayList<>();
        // distinct keeps each year once and order by year asc sorts them ascending, so an empty
        // table gives an empty list.
        Cursor cursor = db.rawQuery("select distinct year from " + table + " order by year asc", null);
        while (cursor.moveToNext()) {
            list.add(cursor.getInt(0));
        }
        cursor.close();
        return list;
    }
}
