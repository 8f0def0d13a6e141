/*
 * Registers this object's three annotated methods and pulls through both hubs, with and without a
 * name filter. It then removes the object and checks the collected results in order.
 */
package io.github.galtalin.bus;

import io.github.galtalin.bus.core.Merge;
import io.github.galtalin.bus.core.Pull;
import org.junit.Test;

import java.util.*;

import static org.junit.Assert.assertEquals;

public class BusTest implements Merge<Object> {
    private final List<Object> got = new ArrayList<>();

    @Pull(index = 2, name = "b")
    public int tenTimes(int x) {
        return x * 10;
    }

    @Pull(index = 1)
    public int plusOne(int x) {
        return x + 1;
    }

    @Pull(hub = "other")
    public int negate(int x) {
        return -x;
    }

    public void mr(Object data) {
        got.add(data);
    }

    public String name() {
        return "b";
    }

    @Test
    public void pullsByValueIndexNameAndHubUntilRemoved() throws Exception {
        Bus.hub().pullClass(this);
        // Each method goes to its annotation's hub whichever hub is called, so this second call
        // registers every method again, which is why each value below appears twice.
        Bus.hub("other").pullClass(this);
        Bus.hub().pull("", got::add, 3);
        Bus.hub().pull("", this, 3);
        Bus.hub().pull("none", got::add, 3);
        Bus.hub("other").pull("", got::add, 3);
        Bus.hub().removeClass(this);
        Bus.hub("other").pull("", got::add, 3);
        assertEquals(List.of(4, 4, 30, 30, 30, 30, -3, -3), got);
    }
}
