/*
 * Color subclass keeping its own RGB int, which getRGB and setRGB read and replace independently.
 */
package ibm.appauthor;

import java.awt.Color;

public class IBMColor extends Color { 
private int rgbValue;
   public IBMColor(int aColor) {

            super(aColor);
              rgbValue = aColor;
   }
   public int getRGB() {
      return rgbValue;
   }
   public void setRGB(int aColor)
   {
      rgbValue = aColor;
   }
   
}
