/*
 * Wraps a HundunResult whose left is a HundunError and whose right is the value, and offers
 * either-style access. Exactly one side is set, because HundunResult's factories reject null. map
 * and flatMap apply the function only on success and otherwise rebuild the same error as a new
 * left.
 */
package com.evdatro.android.hundun;

@SuppressWarnings("rawtypes")
public final class ApiResult<T> {
    private final HundunResult<HundunError, T> result;

    protected ApiResult(HundunResult<HundunError, T> result) {
        this.result = result;
    }

    public HundunOption<HundunError> leftValue() {
        return result.leftValue();
    }

    public HundunOption<T> rightValue() {
        return result.rightValue();
    }

    public boolean isLeft() {
        return result.isLeft();
    }

    public boolean isRight() {
        return result.isRight();
    }

    @Deprecated
    public static <T> ApiResult<T> create(HundunResult<HundunError, T> result) {
        return new ApiResult<>(result);
    }

    /**
     * Returns ifLeft whenever no right value is present.
     */
    public T getOrElse(T ifLeft) {
        return result.isRight() == true ? result.rightValue().unsafeGetValue() : ifLeft;
    }

    /**
     * foreach catches and prints anything the callback throws, so callers never see it; onSuccess
     * works the same way.
     */
    public void onError(HundunSideEffect1<HundunError> onError) {
        result.leftValue().foreach(onError);
    }

    public void onSuccess(HundunSideEffect1<T> onSuccess) {
        result.rightValue().foreach(onSuccess);
    }

    /**
     * If f returns null, HundunOption.map yields none and unsafeGetValue throws
     * NullPointerException.
     */
    public <K> ApiResult<K> map(HundunFun1<T, K> f) {
        if (result.isRight()) {
            return create(HundunResult.right(result.rightValue().map(f).unsafeGetValue()));
        } else {
            return create(HundunResult.left(result.leftValue().unsafeGetValue()));
        }
    }

    public <K> ApiResult<K> flatMap(HundunFun1<T, ApiResult<K>> f) {
        if (result.isRight()) {
            // f's ApiResult is returned as it is, so its error or value replaces this one.
            return f.apply(result.rightValue().unsafeGetValue());
        } else {
            return create(HundunResult.left(result.leftValue().unsafeGetValue()));
        }
    }

    public static <A> ApiResult<A> lift(A a) {
        return create(HundunResult.right(a));
    }

    public static <A> ApiResult<A> liftLeft(HundunError e) {
        return create(HundunResult.left(e));
    }
}
