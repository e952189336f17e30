package seldeZa;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class BonesMesh extends JoglObject {
	
	/**
	 * A name's position here is its scene index everywhere, so reordering the list moves
	 * animations to other slots.
	 */
	static String[] animateText = { 
			"Stand" , "Walk", "Crawl"
		,	"CrawlStill"	, "Swim"	 , "Run"	 , "SideLeft"	,"Vehicle"	 ,	"SideRight"
		,	"SwimStill"	,	"Turn"	  ,	"Climb"	 ,"ClimbStill" ,"ClimbBent" , "Kneel"
		,	"Jump"		, "Cling"	  ,"ClingStill"	, "Hang",
			"HangStill"	, "HangDrawUp" };
	String[] st;
	float f1;
	int n1;
	animateBoneCoordinates[][] scenes;
	
	void load(String name) {
		try {
			URL url = TextureLoader.class.getClassLoader().getResource(name);
			if (url == null) {
				url = TextureLoader.class.getClassLoader().getResource("../" + name);
				if (url == null) throw new IOException("Cannot find: " + name);
			}
			File file;
			BufferedReader    in = new BufferedReader(new FileReader(file = new File(url.getPath())));
			int n = (int)file.length();
			StringBuffer sb = new StringBuffer(n);
			char[] text = new char[n];
			for (int nn=0; nn<n; ) {
				nn += in.read(text,nn,n-nn);
			}
			sb.append(text);
			String s = sb.substring(0);
			// Only spaces, commas and newlines separate tokens, so ";" and the "<<", ">>" markers
			// remain in st.
			st = s.trim().split("[ ,\n]+");
			return;
		} catch(Exception ioe) {
			System.out.println(	ioe.getMessage());
		}
	}

	/**
	 * Moves past the first "<<", then past each following block that starts with "comment" and
	 * ends at the next "<<". Returns the index after them, or -1 if st is null or nothing is left.
	 */
	int skipComment(String[] st, int line) {
		if (st == null)  return -1;
		while (line<st.length 
				&& st[line].compareTo("<<") != 0
			    ) line++; line++;
		while (line<st.length
				&& st[line].compareTo("comment") == 0) {
			line++;
			while (line<st.length
					&& st[line].compareTo("<<") != 0
				    ) line++;
			line++;
		}
		if (line >= st.length) return -1;
		return line;
	}
	/**
	 * The root section comes first, then one section per part naming its parent after "appendTo".
	 * Parents are looked up by name in meshList, so a parent must appear before its children. Any
	 * malformed section returns null.
	 */
	boneMesh makeBuddy(String[] st) {
		int line=0; // remove all comments
		line = skipComment(st, line);
		if (line < 0) return null;
		line = find(st,"root",line);
		if (line < 0) return null;
		boneName meshList, 
		currentBone;
		meshList = new boneName(st[++line])
		;
		// extract next floats as radius columns '}' terminated
		line = find(st,"column",line);
		if (noFloat(st,line+1,4)) return null;
		int count = find(st, line+1, "}", "}", "}");
		float[][] radius = new float[count][];
		int line3=line, line4=0; 
		for (int i=0; i<count; i++) {
			  line3 = find(st,"}",line+1);
			    line4 = find(st,"}",line3+1);
				radius[i] = getFloats(st, line3+1, -1+line4);
				line=line3;
		}
		line = line4;
		meshList.part =
		 new boneMesh(radius,
				fs[0],fs[1],fs[2],fs[3]);
		int lineAnimate = find(st,"animate",line);
		if (noInt(st, 1+lineAnimate))  return null;
		meshList.part.scenes = makeScenes(st,line,n1);
		boneMesh root = meshList.part;
		while (true) {
			line = skipComment(st, line); // rove till done...
			// Stop when no section remains or only one token is left.
			if (line < 0 || line >= st.length-1) return root;
			// next body's part
			String name, add;
			name = st[line]; 
			line = find(st,"appendTo",line);
			if (line < 0) return null;
			 add = st[line+1];
			boneName addToBone = meshList;
			while (addToBone != null && addToBone.name.compareTo(add) != 0)
				addToBone = addToBone.next;
			if (addToBone == null) return null;
			currentBone = new boneName(name);
			// extract next floats as radius columns '}' terminated
			line = find(st,"column",line);
			if (noFloat(st,line+1,6)) return null;
			float f0;
			float f1;
			float f2;
			float f3;
			float f4;
			float f5;
			// Copy the six placement values now, because the next noFloat call overwrites fs.
			f0=fs[0];f1=fs[1];f2=fs[2];f3=fs[3];f4=fs[4];f5=fs[5];		
			line = find(st,"}",line);
			if (noFloat(st,line+1,4)) break;
			count = find(st, line+1, "}", "}", "}");
			radius= new float[count][];
			for (int i=0; i<count; i++) {
				  line3 = find(st,"}",line+1);
				    line4 = find(st,"}",line3+1);
					radius[i] = getFloats(st, line3+1, -1+line4);
					line=line3;
			}
			currentBone.part = 
				addToBone.part.add(radius, fs[0],fs[1],fs[2],fs[3],
					f0,f1,f2,f3,f4,f5);

			int line5 = find(st, "link", line4);
			if (line5 >0) {
				line = line5;
				// next link
				// extract next floats as radius columns '}' terminated
				if (noFloat(st,line+1,6)) return null;
				f0=fs[0];f1=fs[1];f2=fs[2];f3=fs[3];f4=fs[4];f5=fs[5];		
				float je=0;
				// An optional seventh number after "link" becomes distanceY; without it, distanceY
				// is 0.
				if (noFloat(st,line+7,1))  je=0; else je=fs[0];
				line = find(st,"}",line);
				if (noFloat(st,line+1,4)) return null;
				count = find(st, line+1, "}", "}", "}");
				radius= new float[count][];
				line4 = 0;
					 
				for (int i=0; i<count; i++) {
					  line3 = find(st,"}",line+1);
					    line4 = find(st,"}",line3+1);
						radius[i] = getFloats(st, line3+1, -1+line4);
						line=line3;
				}
				currentBone.part.
					setLink(radius, f0,f1,f2,f3,f4,f5,
					fs[0],fs[1],fs[2],fs[3]);
				currentBone.part.distanceY = je;
			}
			lineAnimate = find(st,"animate",line4);
			if (lineAnimate > 0) {
				if (noInt(st, 1+lineAnimate))  continue;
				currentBone.part.scenes = 
					makeScenes(st,lineAnimate,n1); 
			}

			// Push onto the front so later parts can name this one as their parent.
			currentBone.next = meshList;	
			meshList = currentBone;
		}
		return null;
	}
	
	   animateBoneCoordinates[][] makeScenes(String[] st, int line, int n1) {
		n1 = animateText.length;

		animateBoneCoordinates[][] scenes; // here is where to store scenes
		scenes = new animateBoneCoordinates[n1][];

		line = find(st,"animate",line);
		if (line < 0) return null;
		int from;
		for (int i=0; i<n1; i++) {
			from = find(st,getAnimate(i),line);
			if (from < 0 ) continue;
			if (st[1+from].compareTo("}") == 0) continue;
			int l;
			l = find(st, from, "}", "}", "}");// count
			if (l < 0) break; // will not happen
			l++;
			// Frames are six floats each closed by "}", and the list ends at "} }". So the count
			// plus one is the frame count: "a b c d e f } g h i j k l } }" gives 2.
			scenes[i]=new animateBoneCoordinates[l];// l holds count of next scene of animate
			for (int l1=0; l1<l; l1++) {
				if (!noFloat(st,from+1,6)) {
					scenes[i][l1] = new animateBoneCoordinates(
							fs[0],fs[1],fs[2],fs[3],fs[4],fs[5]
							);
					// Skip six values and the closing "}". The loop stops when the token here is
					// not "}".
					from += 7;
				}
				if (st[from].compareTo("}") != 0) break;
			}
		}
		return scenes;
	}

	/**
	 * The range is inclusive: from 5 to 8 gives four floats. Tokens that do not parse become NaN.
	 */
	float[] getFloats(String[] st, int from, int to) {
		float[] f= new float[-from+1+to];
		for (int i=from; i<=to; i++)
			f[i-from] = toF(st[i]);
		return f;
	}

	/**
	 * Counts s from index from up to the first adjacent pair s1 s2, or the end. The pair's first
	 * token is not counted, so with all three "}", the tokens "1 2 } 3 4 } }" give 1.
	 */
	int find(String[] st, int from, String s, String s1, String s2) {
		int count=0;
		for (int n = from; n+1<st.length 
				&& (st[n].compareTo(s1) != 0
						|| st[n+1].compareTo(s2) != 0);
				n++
				) {
			if (st[n].compareTo(s) == 0) count++;
		}
		return count;
	}

	/**
	 * Scratch output of noFloat(st,n,count): after a false return, slots 0..count-1 hold the
	 * parsed values. count must stay at most 20, and callers must copy the values before the next
	 * call overwrites them.
	 */
	float[] fs = new float[20];
	
	/**
	 * Side effect: field f1 receives the parsed value, or NaN.
	 */
	boolean noFloat(String[] st, int n) {
		if (n >= st.length) return true;
		if (Float.isNaN(f1 = toF(st[n]))) 
			return true;
		return false;
	}
	boolean noFloat(String[] st, int n, int count) {
		if (n+count-1 >= st.length) return true;
		for (int i=n; i<n+count; i++) {
			if (Float.isNaN(fs[i-n] = toF(st[i])))
				return true;
		}
		return false;
	}
	/**
	 * Side effect: n1 receives the parsed value, and callers read it right after.
	 */
	boolean noInt(String[] st, int n) {
		if (n >= st.length) return true;
		if ((n1 = toInt(st[n])) == Integer.MIN_VALUE) 
			return true;
		return false;
	}
	/**
	 * Linear search that treats ">>" as the end of the current section. Returns -1 if ">>" or the
	 * end of st comes first.
	 */
	int find(String[] st, String str, int n) {
		while (n<st.length
				&& st[n].compareTo(str) != 0
				&& st[n].compareTo(">>") != 0) n++;
		if (n>=st.length||st[n].compareTo(">>") == 0) return -1;
		return n;
	}
	int toInt(String s) {
		int n;
		try{
			n = Integer.parseInt(s.trim());
		}catch(Exception ee) {
			n = Integer.MIN_VALUE; 
		}
		return n;
	}
	float toF(String s) {
		float n;
		try{
			n = Float.parseFloat(s.trim());
		}catch(Exception ee) {
			n = Float.NaN; 
		}
		return n;
	}
	class
	boneName {
		boneName next;
		String   name;
		boneMesh part;
		boneName(String name) {
			this.name = name;
		}
	}

	String[] load2(String name) {
		try {
			BufferedReader in 
            = new BufferedReader(new InputStreamReader(
            		getClass().getClassLoader().getResourceAsStream(name)));
		String l;
		String[] tokens;
				l = in.readLine();
				StringBuffer 
				ll = new StringBuffer();
				while (l != null) {
					ll.append(" ");
					ll.append(l);
					l = in.readLine();
				}
				in.close();
				String s = ll.toString();
				// This split also drops "{", ";" and carriage returns, and the tokens are returned
				// instead of being stored in st.
				tokens = s.trim().split("[ {,;\n\r]+");
		    return tokens;
		} catch(Exception ioe) {
			System.out.println("Error in input of file " 
					+ name
					+ ", message = " 
					+ ioe.getMessage());
		}
		return null;
	}

	void loadRootx(String name) {
		try {
			URL url = TextureLoader.class.getClassLoader().getResource(name);
			if (url == null) {
				url = TextureLoader.class.getClassLoader().getResource("..\\" + name);
				if (url == null) throw new IOException("Cannot find: " + name);
			}
			File file;
			BufferedReader    in = new BufferedReader(new FileReader(file = new File(url.getPath())));
			int n = (int)file.length();
			StringBuffer sb = new StringBuffer(n);
			char[] text = new char[n];
			for (int nn=0; nn<n; ) {
				nn += in.read(text,nn,n-nn);
			}
			sb.append(text);
			String s = sb.substring(0);
			st = s.trim().split("[ ,\n]+");
			return;
		} catch(Exception ioe) {
			System.out.println(	ioe.getMessage());
		}
	}
	   boneMesh getLoadAll(String bodyPart, int n, float sx, float f0, float sy, float f1) {
		// There is one scene slot per animateText entry; the n argument is replaced by that
		// length.
		n  = animateText.length;
		 
		float [][] radiusz = getLoad(bodyPart, "column");
		boneMesh
		bone = new boneMesh(radiusz,sx,f0,sy,f1);
		bone.scenes = new animateBoneCoordinates[n][];
		for (int i=0; i<n; i++)
			bone.scenes[i] = getLoadAnim(bodyPart, animateText[i]);
		return bone;
	}
	   boneMesh getLoadAll(String bodyPart, boneMesh
			   attach, int n, float sx, 
			   float f0, float sy, float f1) {
		n  = animateText.length;
		float [][] radiusz = getLoad(bodyPart, "column");
		boneMesh
		bone = new boneMesh(radiusz,sx,f0,sy,f1);
		bone.scenes = new animateBoneCoordinates[n][];
		for (int i=0; i<n; i++)
			bone.scenes[i] = getLoadAnim(bodyPart, animateText[i]);
		return bone;
	}
	
	   animateBoneCoordinates[][] getLoadScenes(String bodyPart, int n) {
		n  = animateText.length;
		animateBoneCoordinates[][] scenes = new animateBoneCoordinates[n][];
		for (int i=0; i<n; i++)
			scenes[i] = getLoadAnim(bodyPart, animateText[i]);
		return scenes;
	}

	   /**
	    * Every row must hold at least six values.
	    */
	   animateBoneCoordinates[] getLoadAnim(String part, String animation) {
		float [][] ff = getLoad(part, animation);
		if (ff == null) return null;
		 animateBoneCoordinates[] bones = new animateBoneCoordinates[ff.length]; 
		for (int i=0; i<ff.length; i++)
		bones[i] = new animateBoneCoordinates (
				 ff[i][0], ff[i][1], ff[i][2],
				 ff[i][3], ff[i][4], ff[i][5]);

		return bones;
	}

	   /**
	    * Takes the first token equal to part, then the first later token equal to animation. Each
	    * row is the tokens up to the next ";", and rows are counted until "##". Values that fail
	    * to parse stay 0. Returns null if either name is missing or no ";" is found.
	    */
	   float[][] getLoad(String part, String animation) {
		int i, j, k, l, ll, from; // from indexes st
		for (i=0; i<st.length; i++) {
			if (st[i].compareTo(part) == 0) { // match, just using up one word so far
				for (j=1+i; j<st.length; j++){
					if (st[j].compareTo(animation) == 0) { // matched key word
						int lines=0;
						for (k=1+j; k<st.length; k++) { // find number l of lines to get
							if (st[k].compareTo(";") == 0) lines++;
							if (st[k].compareTo("##") == 0) break;
						}
						if (lines == 0) return null;
						   float[][] ff = new float[lines][];
						    from = j+1;
						for (l=0; l<lines; l++) {
							ll=0;
							for (int from1 = from; from1 < st.length && st[from1].compareTo(";") != 0; from1++) {
								ll++;
							}
						   ff[l] = new float[ll];
						   for (int m=0;m<ll;m++)
							   try {ff[l][m] = Float.parseFloat(st[from++]);
							   }catch(Exception e){}
						   from++; // skip ';'
						}
						return ff;
					}
				}
				return null;
			}
		}
		return null;
	}

}
