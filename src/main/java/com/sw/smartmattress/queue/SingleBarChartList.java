/*
 * Holds bar chart entries built from integer readings: a zero bar at x 0, then each reading two
 * x-units after the last.
 */
package com.sw.smartmattress.queue;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

public class SingleBarChartList extends ArrayList<BarEntry> {
    private int number;

    public SingleBarChartList(){
        super();
        number = 0;
        add(new BarEntry(0,0));
    }

    public float getNumber() {
        return number;
    }

    public void add(int[] numbers) {
        for(int num: numbers){
            number+=2;
            // Readings above 10 are capped, so an input of 15 plots at height 10.
            if(num>10){
                num = 10;
            }
            add(new BarEntry(number,num));
        }
    }
}
