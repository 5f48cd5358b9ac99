package com.zero.tingba.common.widget;

import java.lang.ref.WeakReference;

/**
 * Fixed-capacity last-in-first-out stack of weak references with synchronized get and put, so
 * pooled objects can still be garbage-collected while they wait.
 */
public final class SimpleWeakObjectPool<T> {

    private WeakReference<T>[] objsPool;
    /**
     * Index of the top occupied slot; -1 means the pool is empty.
     */
    private int curPointer = -1;
    private int size;

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool = new WeakReference[size];
    }

    public SimpleWeakObjectPool() {
        this(5);
    }

    public synchronized T get() {
        if (curPointer == -1 || curPointer > objsPool.length) {
            return null;
        }

        // Can return null if the object was already collected; the slot is freed either way.
        T t = objsPool[curPointer].get();
        objsPool[curPointer] = null;
        curPointer--;
        return t;
    }

    public synchronized boolean put(T obj) {
        // Returns false when every slot is full; with the default size of 5 that happens once
        // curPointer reaches 4.
        if (curPointer != -1 && curPointer >= objsPool.length - 1) {
            return false;
        }

        objsPool[++curPointer] = new WeakReference<>(obj);
        return true;
    }

    public synchronized void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            // slots above the pointer are empty
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }

        curPointer = -1;
    }

    /**
     * Reports the capacity, not the number of objects currently pooled.
     */
    public int size() {
        return objsPool == null ? 0 : objsPool.length;
    }
}
