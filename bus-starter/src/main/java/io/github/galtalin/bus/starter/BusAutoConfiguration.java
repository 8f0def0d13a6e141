/*
 * Spring component that applies only when the Bus class is on the classpath, and that exists to
 * import BusBeanPostProcessor into the context.
 */
package io.github.galtalin.bus.starter;

import io.github.galtalin.bus.Bus;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Import;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnClass(Bus.class) // 条件：Bus 类存在于类路径上
@Import(BusBeanPostProcessor.class) // 导入 Bean 后处理器
public class BusAutoConfiguration {
}
