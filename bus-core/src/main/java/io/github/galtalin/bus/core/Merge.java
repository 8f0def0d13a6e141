package io.github.galtalin.bus.core;

/**
 * 数据聚合
 *
 * @param <T> 数据类型
 */
@FunctionalInterface
public interface Merge<T> {
    /**
     * 数据聚合
     *
     * @param data 数据
     */
    void mr(T data) throws Exception;

    /**
     * Being a default method keeps mr the only abstract method, so lambdas still fit.
     */
    default String name() {
        return null;
    }
}
