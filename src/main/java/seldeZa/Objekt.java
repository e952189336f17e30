/*
 * Abstract base for objects that draw themselves onto a Graphics2D and keep Swing sliders in step
 * with their values.
 */
package seldeZa;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.JSlider;
import javax.swing.JTextField;

public abstract class Objekt extends JoglWrapper {
	protected abstract void draw(Graphics2D g, int toggle, Color c);
	
	int round(float f){
		return Math.round(f);
	}
	
	/**
	 * The text shows ac divided by 1000, so 2500 reads "2.5". The range is widened to include ac,
	 * but the slider value is only set when ac lies within the given min and max.
	 */
	void setSliderTexts(JSlider s, JTextField j, float min, float max, float ac,
			float acc) {
		j.setText(ac / 1000 + "");
		s.setMinimum((int) Math.floor(min));
		s.setMaximum((int) Math.ceil(max));
		if (ac < min) {
			s.setMinimum(round(ac));
		} else if (ac > max) {
			s.setMaximum(round(ac));
		}
		if (min <= ac && ac <= max) {
			s.setValue(round(ac));
		}
	}

	/**
	 * Changes the slider only when ac falls outside its current range, widening that bound and
	 * moving the value there.
	 */
	void setSlider(JSlider s, float ac) {
		int min;
		int max;
		min = s.getMinimum();
		max = s.getMaximum();
		if (ac < min) {
			s.setMinimum(round(ac));
			s.setValue(round(ac));
		} else if (ac > max) {
			s.setMaximum(round(ac));
			s.setValue(round(ac));
		}
	}	
}
