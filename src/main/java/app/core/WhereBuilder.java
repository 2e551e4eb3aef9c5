/*
 * Collects query conditions for one table and writes them joined by AND, along with their values.
 * addConditions checks each EqualCriterion's property against the table's properties before
 * storing it. appendWhereClause later walks the conditions in insertion order, and each condition
 * appends its own clause text and values.
 */
package app.core;

import app.core.o00oO0o;
import app.core.u9;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class WhereBuilder<T> {
    /**
     * When this is null, checkProperty skips all validation.
     */
    public final o00oO0o<T, ?> table;
    public final String tableName;
    public final List<Condition> conditions;

    public WhereBuilder(o00oO0o<T, ?> table, String tableName) {
        this.table = table;
        this.tableName = tableName;
        conditions = new ArrayList<>();
    }

    /**
     * Each condition is checked and added one at a time, so if a later one throws, the earlier
     * ones from the same call stay in the list.
     */
    public void addConditions(Condition condition, Condition... conditions) {
        checkConditionProperty(condition);
        this.conditions.add(condition);
        for (Condition condition1 : conditions) {
            checkConditionProperty(condition1);
            this.conditions.add(condition1);
        }
    }

    public void appendWhereClause(StringBuilder builder, String first, List<Object> tablePrefix) {
        //遍历查询条件
        ListIterator<Condition> iterator = conditions.listIterator();
        while (iterator.hasNext()) {
            // hasPrevious is false only before the first next, so AND comes before every condition
            // except the first: three conditions give "c1 AND c2 AND c3", and an empty list writes
            // nothing.
            if (iterator.hasPrevious()) {//如果存在前置条件
                builder.append(" AND ");//添加 交集关联
            }
            Condition condition = iterator.next();//下一个元素赋值条件
            condition.appendClause(builder, first);
            // Values are added in the same order as the clause text.
            condition.appendValues(tablePrefix);
        }
    }

    public void checkConditionProperty(Condition condition) {
        // Only EqualCriterion is validated; every other Condition type is accepted as it is.
        if (condition instanceof Condition.EqualCriterion) {
            ColumnProperty property = ((Condition.EqualCriterion) condition).property;
            checkProperty(property);
        }
    }

    public void checkProperty(ColumnProperty property) {
        if (table != null) {
            ColumnProperty[] properties = table.getProperties();
            boolean found = false;
            for (ColumnProperty property2 : properties) {
                // Uses identity, not equals, so the property must be the very object held in the
                // table's array.
                if (property == property2) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                // The message names the rejected property and the table.
                throw new u9("Property '" + property.name + "' is not part of " + table);
            }
        }
    }

    public boolean isEmpty() {
        return conditions.isEmpty();
    }
}
