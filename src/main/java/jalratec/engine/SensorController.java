/*
 * Listens to the default accelerometer and keeps its latest x, y and z readings for polling
 * through the getters. Constructing only builds the listener; readings arrive after registerSensor
 * and stop after unRegisterSensor, and each reading then calls sensorEventRun, an empty hook a
 * subclass can override.
 */
package jalratec.engine;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorController {
	public static final int SENSOR_DELAY_FASTEST=SensorManager.SENSOR_DELAY_FASTEST;
	public static final int SENSOR_DELAY_GAME=			SensorManager.SENSOR_DELAY_GAME;
	public static final int SENSOR_DELAY_UI	=			SensorManager.SENSOR_DELAY_UI;
	public static final int SENSOR_DELAY_NORMAL=		SensorManager.SENSOR_DELAY_NORMAL;
	
	/**
	 * Stays zero until the first sensor event arrives.
	 */
	private float fX;
	private float fY;
	private float fZ;
	
	private SensorManager mSensorManager;
	SensorEventListener lsn; 
	Sensor sensor;
	
	public SensorController(SensorManager systemSensorManager)
	{
		mSensorManager=systemSensorManager;
		sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER); //加速度感应器
		lsn=new SensorEventListener() 
		{
			public void onSensorChanged(SensorEvent e) 
			{
				// Indices 0, 1 and 2 hold acceleration along the device's x, y and z axes.
				fX=e.values[0];
				fY=e.values[1];
				fZ=e.values[2];
				sensorEventRun();
			}		
	
			public void onAccuracyChanged(Sensor s, int accuracy) 
			{
				
			}
		};
	}
	
	public void registerSensor(int uSensorDelay)// type=SENSOR_DELAY
	{
		// uSensorDelay should be one of the SENSOR_DELAY constants above.
		mSensorManager.registerListener(lsn, sensor, uSensorDelay);
	}
	public void unRegisterSensor()
	{
		mSensorManager.unregisterListener(lsn, sensor);
	}
	
	public float getXValue()
	{
		return fX;
	}
	public float getYValue()
	{
		return fY;
	}
	public float getZValue()
	{
		return fZ;
	}
	
	public void sensorEventRun()
	{
		
	}
}
