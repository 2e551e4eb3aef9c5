package app.core;

import java.util.List;

/**
 * One part of a WHERE clause: its SQL text and, in the same order, the values bound to its "?".
 */
public interface Condition {

    void appendClause(StringBuilder builder, String tableAlias);

    void appendValues(List<Object> values);

    /**
     * property + operator, e.g. T."NAME"=? with the value bound separately.
     */
    class EqualCriterion implements Condition {
        public final ColumnProperty property;
        public final String op;
        public final Object value;

        public EqualCriterion(ColumnProperty property, String op, Object value) {
            this.property = property;
            this.op = op;
            this.value = value;
        }

        @Override
        public void appendClause(StringBuilder builder, String tableAlias) {
            if (tableAlias != null) {
                builder.append(tableAlias).append('.');
            }
            builder.append('"').append(property.name).append('"').append(op);
        }

        @Override
        public void appendValues(List<Object> values) {
            values.add(value);
        }
    }
}
