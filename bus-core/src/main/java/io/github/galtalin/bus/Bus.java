/*
 * Registers a bean's @Pull methods in named hubs and calls them by key. Each hub keeps its nodes
 * sorted by the annotation's index. pull invokes the matching nodes in that order and hands each
 * result to the merge, and removeClass drops a bean from every hub.
 */
package io.github.galtalin.bus;

import io.github.galtalin.bus.core.Merge;
import io.github.galtalin.bus.core.Pull;

import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;

/** 中心节点 */
public class Bus {
    private static final Map<String, Bus> HUBS = new ConcurrentHashMap<>();

    private final List<Node> nodes = new CopyOnWriteArrayList<>();

    private record Node(Object bean, Method method, Pull pull) {
    }

    /** 默认中心节点 */
    public static Bus hub() {
        return hub("");
    }

    /** 指定中心节点 */
    public static Bus hub(String name) {
        return HUBS.computeIfAbsent(name, key -> new Bus());
    }

    /** 注册 */
    public void pullClass(Object bean) {
        for (Method method : bean.getClass().getMethods()) {
            Pull pull = method.getAnnotation(Pull.class);
            if (pull != null) {
                // Each node goes to the hub named by its annotation, not to this hub, so
                // registering a bean twice adds its methods twice.
                List<Node> hubNodes = hub(pull.hub()).nodes;
                hubNodes.add(new Node(bean, method, pull));
                // The sort is stable, so nodes with equal index stay in registration order.
                hubNodes.sort(Comparator.comparingInt(node -> node.pull.index()));
            }
        }
    }

    /** 注销 */
    public void removeClass(Object bean) {
        HUBS.values().forEach(hub -> hub.nodes.removeIf(node -> node.bean == bean));
    }

    /** 拉取 */
    public <T> void pull(String value, Merge<T> merge, Object... args) throws Exception {
        String name = merge.name();
        for (Node node : nodes) {
            if (node.pull.value().equals(value) && (name == null || name.equals(node.pull.name()))) {
                merge.mr((T) node.method.invoke(node.bean, args));
            }
        }
    }
}
