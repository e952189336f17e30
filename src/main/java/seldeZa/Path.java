/*
 * Moves the point ort around a closed loop of waypoints at a speed with optional acceleration,
 * while turning its heading smoothly toward the travel direction. Nodes are collected with setPath
 * or setPathInstruction, setFirst freezes them into weg and picks the first target, then step runs
 * each frame. Nodes whose x equals a marker value are instructions evaluated on arrival: wait,
 * show or hide the animated node, set or add speed, or set acceleration.
 */
package seldeZa;

import java.util.ArrayList;

class Path extends ObjectCoordinates{
	Path next = null;
	attachedValue3 weg[];
	ArrayList aWeg = new ArrayList(10);

	int section = -1; // aktueller Anfang des Weges

	float laenge = 0;

	float v1, v2, v3;
	float vv1, vv2, vv3;
	float laenge2;
	float ziel1, ziel2, ziel3;
	
	
	public Path(float x, float y, float z){
		ort = new attachedValue3(x,y,z);
	}
	
	public int setPath(float x, float y, float z){
		aWeg.add(new attachedValue3(x,y,z));
		return aWeg.size();
	}

	public int setPathInstruction(float x, float y, float z){
		aWeg.add(new attachedValue3(x,y,z));
		return aWeg.size();
	}

	public int setPathInstruction(float x, float y){
		aWeg.add(new attachedValue3(x,y,0));
		return aWeg.size();
	}

	/**
	 * Wraps, so with 4 nodes section 3 leads to node 0.
	 */
	private int nextSection(){return (section+1)%weg.length;}

	//setzt wo in Strecke und geschwindigkeit, Warnung: Liste aWeg wird gelöscht
	public Path setFirst(float ges, Path nextPath){
		// With no new nodes the earlier weg is kept; with none at all only the speed is set and
		// nextPath is returned.
		if(aWeg.size()>0)
		  weg = (attachedValue3[]) aWeg.toArray(new attachedValue3[aWeg.size()]);
		aWeg.clear();
		geschwindigkeit = ges;
		if(weg == null) return nextPath;
		//int [0..length-1] der Knoten mit dem kleinsten Abstand wird gespeichert
		float dist=Float.MAX_VALUE; int knoten=-1;
		for(int i=0;i<weg.length;i++){
			float abst=(weg[i].get1()-ort.get1())*(weg[i].get1()-ort.get1())+(weg[i].get2()-ort.get2())*(weg[i].get2()-ort.get2())+(weg[i].get3()-ort.get3())*(weg[i].get3()-ort.get3());
			if(dist>abst){dist=abst;knoten=i;}
		}
		// section is the node before the nearest, making the nearest the first target; with 5
		// nodes and nearest 0, section is 4.
		section = (knoten-1+weg.length)%weg.length;
		setXYZAngle((section+1)%weg.length);
		next = nextPath;
		return this;
	}

	public Path setFirst(float ges, int knoten, Path nextPath){
		if(aWeg.size()>0)
			weg = (attachedValue3[]) aWeg.toArray(new attachedValue3[aWeg.size()]);
		aWeg.clear();
		geschwindigkeit = ges;
		section = (knoten-1+weg.length)%weg.length;
		setXYZAngle((section+1)%weg.length);
		next = nextPath;
		return this;
	}

	/**
	 * laenge2 starts at twice the squared distance so the first step always passes the arrival
	 * test; a zero length becomes 1 to avoid dividing by zero.
	 */
	private void setXYZAngle(int abschnitt){
		ziel1 = weg[abschnitt].get1();ziel2 = weg[abschnitt].get2();ziel3 = weg[abschnitt].get3();
		laenge=sqrt((ziel1-ort.get1())*(ziel1-ort.get1())+(ziel2-ort.get2())*(ziel2-ort.get2())+(ziel3-ort.get3())*(ziel3-ort.get3()));
		if(laenge==0)laenge=1;
		v1 = (ziel1-ort.get1())/laenge*geschwindigkeit*zeitDifferenz; v2 = (ziel2-ort.get2())/laenge*geschwindigkeit*zeitDifferenz; v3 = (ziel3-ort.get3())/laenge*geschwindigkeit*zeitDifferenz;
		vv1 = (ziel1-ort.get1())/laenge; vv2 = (ziel2-ort.get2())/laenge; vv3 = (ziel3-ort.get3())/laenge;
		laenge2=laenge*laenge*2;
		zielFaktor = zielFaktorStart;
		zielwinkel = -(float)Math.toDegrees(Math.atan2(v3,v1));
	}

	float zielFaktor = 0;

	float zeitDifferenz = 0.04f;

	private float getNext1(){return weg[nextSection()].get1();}
	private float getNext2(){return weg[nextSection()].get2();}
	private float getNext3(){return weg[nextSection()].get3();}

	public float zielwinkel = 0;
	public float restTime=-1; //Waehrend die Zeit positiv ist, bleibt Knoten stehen
	public void step(float dt){
		zeitDifferenz = dt;
		setSpeed(geschwindigkeit+acceleration*dt);
		if(weg == null) return;
		// Once restTime drops below zero, setNextScene(0) is signalled and movement resumes in the
		// same call.
		if(restTime>0){
			restTime-=dt;
			if(restTime>=0) return;
			setNextScene(0);
		}
		float p1 = vv1*dt*geschwindigkeit + ort.get1();
		float p2 = vv2*dt*geschwindigkeit + ort.get2();
		float p3 = vv3*dt*geschwindigkeit + ort.get3();
		float distSq = (p1-ziel1)*(p1-ziel1)+(p2-ziel2)*(p2-ziel2)+(p3-ziel3)*(p3-ziel3);
		// distSq is stored back into laenge2 each step; once it no longer shrinks, the target is
		// reached or passed and the next node becomes the target.
		if(distSq >= laenge2){
			section = nextSection();
			// Steuerknoten (x-Wert als Kennung, y-Wert als Parameter) werden uebersprungen und ausgewertet
			boolean weiter = true;
			// Consecutive instruction nodes are applied and skipped until the following node is an
			// ordinary waypoint.
			while(weiter){
				weiter = false;
				if(getNext1() == 16777215){restTime=getNext2(); setNextScene(1); section = nextSection(); weiter = true;} // Wartezeit
				if(getNext1() == 16777214 && animate!=null && animate.myNode!=null){ 
					switch((int)getNext2()){
					 case 0: animate.myNode.setVisible(false); break;
					 case 1: animate.myNode.setVisible(true); break;
					 case 2: if(((JoglTop)animate.myNode).stickyLink!=null)
						 ((JoglTop)animate.myNode).stickyLink.setVisible(false); break;
					 case 3: if(((JoglTop)animate.myNode).stickyLink!=null)
						 ((JoglTop)animate.myNode).stickyLink.setVisible(true); break;
					}
					section = nextSection(); weiter = true;} //schaltet node sichtbar
				if(getNext1() == 16777213){geschwindigkeit=getNext2(); setSpeed(); section = nextSection(); weiter = true;} // Geschwindigkeit setzen
				if(getNext1() == 16777212){geschwindigkeit+=getNext2(); setSpeed();section = nextSection(); weiter = true;} // Geschwindigkeit erhoehen
				if(getNext1() == 16777211){acceleration=getNext2(); section = nextSection(); weiter = true;}// Beschleunigung (acceleration)
			}
			setXYZAngle(nextSection());
		}else laenge2 = distSq;
		ort.set(p1,p2,p3);
		// The difference is normalised to -180..180 so turning takes the shorter way: from 170 to
		// -170 it is 20, not -340. Each step covers the fraction zielFaktor, which grows until
		// reaching zielFaktorVergleich; within 1 degree the angle snaps.
		if(winkel!=zielwinkel){
			float w = zielwinkel-winkel;
			while(w>180){w-=360;}
			while(w<-180){w+=360;}
			winkel = (winkel+w*zielFaktor);
			if(zielFaktor<zielFaktorVergleich) zielFaktor*=zielFaktorFaktor;
			if(Math.abs(winkel-zielwinkel)<1){
				winkel=zielwinkel;
			}
		}

	}
	private float zielFaktorStart=0.05f, zielFaktorVergleich=0.5f, zielFaktorFaktor=1.5f;
	/**
	 * Presets 1 to 4 pick turning speeds; other positive n use start 0.001, growth 1+1/n and cap
	 * 1/n; n of zero or less changes nothing.
	 */
	public void setWinkelSpeed(int n){
		if(n==1){
		zielFaktorStart = 0.05f; zielFaktorVergleich = 0.5f; zielFaktorFaktor = 1.5f;
		}else
		if(n==2){
			zielFaktorStart = 0.01f; zielFaktorVergleich = 0.03f; zielFaktorFaktor = 1.05f;
		}else
		if(n==3){
			zielFaktorStart = 0.001f; zielFaktorVergleich = 0.01f; zielFaktorFaktor = 1.01f;
		}else
		if(n==4){
			zielFaktorStart = 0.03f; zielFaktorVergleich = 0.1f; zielFaktorFaktor = 1.2f;
		}else 
		if(n>0){
			zielFaktorStart = 0.001f; zielFaktorVergleich = 1f/n; zielFaktorFaktor = 1+1f/n;
		}
	}
}
