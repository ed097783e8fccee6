package net.i2p.c;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class b_2<E> extends AbstractSet<E> {
    private final Set<E> a;

    public b_2(int capacity) {
        a = ConcurrentHashMap.newKeySet(capacity);
    }

    @Override
    public boolean add(E e) {
        return a.add(e);
    }

    @Override
    public Iterator<E> iterator() {
        return a.iterator();
    }

    @Override
    public int size() {
        return a.size();
    }
}
