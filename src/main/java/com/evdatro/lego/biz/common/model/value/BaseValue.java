package com.evdatro.lego.biz.common.model.value;

import java.util.Objects;

/**
 * A value object: one wrapped value, equal to another of the same class holding an equal value.
 */
public abstract class BaseValue<T> {
    public final T value;

    protected BaseValue(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(value, ((BaseValue<?>) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + value + ")";
    }
}
