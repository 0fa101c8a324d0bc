/*
 * checks through the standard Introspector that DraveVo's bean info gives colour icons whose
 * loaded ImageIcon measures 16 and 32 pixels, and gives no mono 16 by 16 icon.
 */
package DraveVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.beans.BeanInfo;
import java.beans.Introspector;

import javax.swing.ImageIcon;

import org.junit.Test;

public class DraveVoBeanInfoTest {

	@Test
	public void beanBuilderGetsTheColourIcons() throws Exception{
		BeanInfo info=Introspector.getBeanInfo(DraveVo.class);
		assertEquals(16,new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconWidth());
		assertEquals(32,new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconHeight());
		assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
	}
}
