/*
 * Ties beans to the shared Bus.hub() instance across their Spring lifecycle: each bean is passed
 * to it after initialization and again before destruction.
 */
package io.github.galtalin.bus.starter;

import io.github.galtalin.bus.Bus;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.DestructionAwareBeanPostProcessor;

/**
 * 一个 Spring 后处理器，用于自动注册和反注册 Spring 管理的服务。
 */
public class BusBeanPostProcessor implements DestructionAwareBeanPostProcessor {

    @Override
    public void postProcessBeforeDestruction(Object bean, String beanName) throws BeansException {
        // 从 Bus 注销服务
        Bus.hub().removeClass(bean);
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
        // 向 Bus 注册服务
        Bus.hub().pullClass(bean);
        // Returning the same instance keeps the original bean in the context rather than a
        // wrapper.
        return bean;
    }
}
