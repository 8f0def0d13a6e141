package io.github.galtalin.bus.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 拉取
 * 可修飾多个方法，通过参数名称来确定使用，时序通过index来确定
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Pull {
    /**
     * 唯一标识
     *
     * @return 标识
     */
    String value() default "";

    /**
     * 拉取时序，升序
     *
     * @return 时序
     */
    int index() default 0;

    /**
     * 拉取节点
     *
     * @return 节点名称
     */
    String name() default "";

    /**
     * 中心节点
     *
     * @return hub
     */
    String hub() default "";
}
