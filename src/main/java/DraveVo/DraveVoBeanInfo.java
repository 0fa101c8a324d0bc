/*
 * Supplies bean icons for DraveVo: a 16x16 and a 32x32 color image loaded from class-relative
 * resources.
 */
package DraveVo;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class DraveVoBeanInfo extends SimpleBeanInfo{

	public DraveVoBeanInfo(){
	}
	public Image getIcon(int iconKind){
		Image img=null;
		switch ( iconKind ) {
		case BeanInfo.ICON_COLOR_16x16 : img=loadImage( "DraveVo.gif" ); break;

		case BeanInfo.ICON_COLOR_32x32 : img=loadImage( "DraveVoL.gif" );break;
			// Monochrome and any other icon kinds fall through and return null.
			default:
		}
		return img;
	}
}
