package io.github.galtalin.bus.core;

/**
 * 数据聚合
 *
 * @param <Oper> 数据类型
 */
@FunctionalInterface
public interface Merge<Oper> {
    /**
     * 数据聚合
     *
     * @param oper 数据
     */
    void mr(Oper oper) throws Exception;

    /**
     * Being a default method keeps mr the only abstract method, so lambdas still fit.
     */
    default String name() {
        return null;
    }
}
