/*
 * Builds chart points with x scaled to 0 to 100. A point can be placed by index or by seconds, or
 * buffered as an (x, y) pair that addEntryFinish later emits, shifting each strict local minimum.
 */
package com.sw.smartmattress.queue;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class SingleLineChartList extends ArrayList<Entry> {
    private float number;
    private int size;
    private float offest;
    private List<Float> xList;
    private List<Integer> yList;

    public SingleLineChartList(int size) {
        super();
        number = 0;
        xList = new ArrayList<>();
        yList = new ArrayList<>();
        this.size = size;
        // Spacing that places size points evenly from 0 to 100; size 5 gives 25, so add(int)
        // yields x 0, 25, 50, 75, 100.
        offest = 100f/(size-1);
    }

    public float getNumber() {
        return number;
    }

    public void add(int y) {
        add(new Entry(number, y));
        number += offest;
    }

    public void add(int y, int second) {
        // Scales seconds by the constructor size; second 30 with size 60 gives x 50.
        add(new Entry(second*100f/size, y));
    }

    public void add(int y, float x) {
        xList.add(x);
        yList.add(y);
    }

    public void addEntryFinish() {
        int size = xList.size();
        for (int i = 0; i < size; i++) {
            float currentX = xList.get(i);
            int currentY = yList.get(i);
            if (i == 0 || i == size - 1) {
                add(new Entry(currentX, currentY));
            }else {
                // A point lower than both neighbours moves to the midpoint of their x values; x
                // 10, 20, 40 with y 5, 2, 6 puts the 2 at x 25.
                if(currentY < yList.get(i - 1) && currentY < yList.get(i + 1)){
                    add(new Entry((xList.get(i-1) + xList.get(i + 1)) / 2f, currentY));
                }else {
                    add(new Entry(currentX, currentY));
                }
            }
        }
    }
}
