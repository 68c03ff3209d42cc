/*
 * Double-buffered layer that outlines the target bounds of each IBMTransformPartData in the drag
 * emphasis colour. setDataArray replaces the array and asks for a repaint. update then clears an
 * offscreen image to the background colour, draws one rectangle per entry and copies the image to
 * the screen in one step.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class IBMTransformPartLayer
   extends Component {

   private IBMTransformPartData[] dataArray;
   private Image                  offImage;

   /** offscreen graphics */
   private Graphics               offGraphics;

   /** offscreen size */
   private Dimension              offDimension = new Dimension();

   public static String copyright() {
      return "Copyright 1996,1997 Example Software";
   }

   void setDataArray(IBMTransformPartData[] dataArray) {
      this.dataArray = dataArray;
      repaint();
   }

   /**
    * Routes paint through update so both paths use the offscreen buffer.
    */
   public void paint(Graphics g) {
      update(g);
   }

   public void update(Graphics g) {
      Dimension d;

      d = this.getSize();

      // A size change drops the buffer so it is rebuilt at the new size.
      if ((offDimension.width != d.width) || (offDimension.height != d.height)) {
         offImage = null;
      }
      if (offImage == null) {
         offDimension = d;
         offImage = createImage(d.width, d.height);
      }

      // createImage returns null while the component is not displayable, so nothing is drawn until
      // it is.
      if (offImage == null) {
         return;
      }
      offGraphics = offImage.getGraphics();

      offGraphics.setColor(this.getBackground());
      offGraphics.fillRect(0, 0, d.width, d.height);
      
      if (dataArray != null) {
         offGraphics.setColor(IBMGlobals.dragEmphasisColor);
         for (int i = 0; i < dataArray.length; i++) {
            // Subtracting 1 keeps the outline inside the bounds: a 50×20 area at (10,10) is
            // outlined from x 10 to 59 and y 10 to 29.
            offGraphics.drawRect(dataArray[i].targetBounds.x,
                                 dataArray[i].targetBounds.y,
                                 dataArray[i].targetBounds.width - 1,
                                 dataArray[i].targetBounds.height - 1);
         }
      }
   
      offGraphics.dispose();
      
      g.drawImage(offImage, 0, 0, this);
   }
}
