/*
 * Subclasses greenDAO's QueryBuilder so that the built SQL can be rewritten before the Query is
 * created. build() uses reflection to call the parent's private steps in the same order the parent
 * uses: select text, then limit, then offset, then logging. The parameter values are read from the
 * private values list. where() is overridden only so chained calls keep the subclass type.
 */
package com.valrerix.smarthome.model.db;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class EscapeQueryBuilder<T> extends QueryBuilder<T> {

    /**
     * With the default false, build() adds ESCAPE '/' to LIKE clauses; when set to true the clause
     * is left out.
     */
    public boolean escapable = false;

    protected EscapeQueryBuilder(AbstractDao<T, ?> dao) {
        super(dao);

    }

    protected EscapeQueryBuilder(AbstractDao<T, ?> dao, String tablePrefix) {
        super(dao,tablePrefix);
    }

    public void setEscapable(boolean escapable){
        this.escapable = escapable;
    }

    // Builds the query through greenDAO internals, adding an ESCAPE clause to LIKE conditions unless escapable is set
    @Override
    public Query<T> build() {
        try {

            Method createSelectBuilderMethod = QueryBuilder.class.getDeclaredMethod("createSelectBuilder");
            createSelectBuilderMethod.setAccessible(true);
            StringBuilder builder = (StringBuilder)createSelectBuilderMethod.invoke(this);


            Method checkAddLimitMethod = QueryBuilder.class.getDeclaredMethod("checkAddLimit",StringBuilder.class);
            checkAddLimitMethod.setAccessible(true);
            // Limit and offset must be added in this order, because each one appends its
            // placeholder and returns that position in the value list.
            int limitPosition = (int)checkAddLimitMethod.invoke(this,builder);

            Method checkAddOffsetMethod = QueryBuilder.class.getDeclaredMethod("checkAddOffset",StringBuilder.class);
            checkAddOffsetMethod.setAccessible(true);
            int offsetPosition = (int)checkAddOffsetMethod.invoke(this,builder);

            String sql = builder.toString();

            Method createQueryMethod = Query.class.getDeclaredMethod("create",AbstractDao.class,String.class,Object[].class,
                    int.class,int.class);
            createQueryMethod.setAccessible(true);

            Field daoField = QueryBuilder.class.getDeclaredField("dao");
            daoField.setAccessible(true);

            Field valuesField = QueryBuilder.class.getDeclaredField("values");
            valuesField.setAccessible(true);
            // Read after limit and offset have run, so the list already holds their values at the
            // returned positions.
            List<Object> valueList = (List<Object>)valuesField.get(this);

            // Rewrites every LIKE placeholder; "name LIKE ?" becomes "name LIKE ? ESCAPE '/' ", so
            // a bound value "50/%" matches the text "50%" itself and not "50" followed by
            // anything.
            if (!escapable)
                sql = sql.replace("LIKE ?","LIKE ? ESCAPE '/' ");

            Method checkLogMethod = QueryBuilder.class.getDeclaredMethod("checkLog",String.class);
            checkLogMethod.setAccessible(true);
            // Logs the rewritten SQL, so the log shows the ESCAPE clause.
            checkLogMethod.invoke(this,sql);


            // A null target is used because Query.create is static.
            return (Query)createQueryMethod.invoke(null,daoField.get(this), sql, valueList.toArray(),
                    limitPosition, offsetPosition);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Each reflection failure is printed and then ends here, so callers always get an
        // exception and never a null Query.
        throw new RuntimeException("");
    }

    /**
     * Static creator that mirrors QueryBuilder.internalCreate but returns this subclass, so
     * build() goes through the rewrite.
     */
    public static <T2> EscapeQueryBuilder<T2> internalCreate(AbstractDao<T2, ?> dao) {
        return new EscapeQueryBuilder<T2>(dao);
    }

    @Override
    public EscapeQueryBuilder<T> where(WhereCondition cond, WhereCondition... condMore) {
        // greenDAO's where returns the builder it was called on, so the cast gives back this
        // instance.
        return (EscapeQueryBuilder<T>)super.where(cond,condMore);
    }
}
