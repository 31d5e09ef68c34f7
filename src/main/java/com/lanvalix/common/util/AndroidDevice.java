/*
 * Lists screen density buckets, each with a scale factor, a dpi and a width and height.
 * getDeviceByDensity needs an exact density match; otherwise values above 3 give xxhdpi and all
 * others give hdpi, so 2.5 maps to hdpi.
 */
package com.lanvalix.common.util;

public enum AndroidDevice {

	ldpi(0.75, 120, 320, 320),
	mdpi(1, 160, 320, 480),
	hdpi(1.5, 240, 480, 800),
	xhdpi(2, 320, 720, 1280),
	xxhdpi(3, 480, 1080, 1920);
    
    public double density;
    public int dpi;
    public int width;
    public int height;

	private AndroidDevice(double density, int dpi, int width, int height) {
		this.density = density;
		this.dpi = dpi;
		this.width = width;
		this.height = height;
	}
	
	public static AndroidDevice getDeviceByDensity(double density) {
    	for (AndroidDevice value : AndroidDevice.values()) {
    		if (value.density == density) {
    			return value;
    		}
    	}
    	return density > 3? xxhdpi : hdpi;
	}
	
}
