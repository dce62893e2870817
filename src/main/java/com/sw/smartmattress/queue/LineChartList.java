/*
 * Holds line-chart points in a list capped at maxCapacity that drops its oldest point on overflow,
 * while a counter supplies increasing x values to the int and float add overloads.
 */
package com.sw.smartmattress.queue;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

public class LineChartList extends ArrayList<Entry> {
    private int maxCapacity = 100;
    private int number = 1;

    public LineChartList(){
        super();
        add(new Entry(0,0));
        // The Entry(0,0) insertion above runs the overridden add and bumps number to 2, so it is
        // reset to 1 and the next added value gets x 1.
        number = 1;
    }

    public LineChartList(int maxCapacity, int offest) {
        super();
        this.maxCapacity = maxCapacity;
        this.number = offest;
    }


    @Override
    public boolean add(Entry entry) {
        if (size() >= maxCapacity) {
            remove(0);
        }
        number++;
        return super.add(entry);
    }

    public int getNumber(){
        return number;
    }

    public void add(int value) {
        add(new Entry(this.number, value));
    }

    public void add(float value) {
        add(new Entry(this.number, value));
    }
}
