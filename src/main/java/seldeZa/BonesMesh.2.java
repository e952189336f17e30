package seldeZa;

import com.sun.opengl.util.texture.Texture;

/**
 * Figure built as a tree of boneMesh parts rooted at becken. Each part is added to its parent and
 * then recorded with drawRoot under its own name and its parent's name.
 */
public class BonesMesh extends JoglObject {


  boneMesh becken;

  /**
   * Needs make to have left becken non-null, or this throws NullPointerException. Each call raises
   * Start.QuaderRenderer.outputPlayer by one.
   */
  public void draw(float t) {
    Start.QuaderRenderer.outputPlayer++;
    // becken2 is dropped here, so it is null after any draw.
    if (becken2 != null) {
      becken2 = null;
    }
    becken.draw(gl, 0, t, null);
  }

  boneMesh becken2 = null;

  /**
   * makeBuddy can return null, as the check in make(Texture) shows; becken is then null and draw
   * fails.
   */
  public void make(String[] st) {
    becken = this.makeBuddy(st);
  }

  // Uses the saved skeleton if there is one, otherwise builds it bone by bone from buzz.txt.
  public void make(Texture tex) {
    String[] st = load2("images/buzz2.txt");
    becken = this.makeBuddy(st);
    // A non-null result means the saved skeleton was usable, so none of the building below runs.
    if (becken != null) {
      return;
    }
    // Loaded before any getLoad, getLoadAll or getLoadScenes lookup below.
    load("images/buzz.txt");

    becken = getLoadAll("becken", 10, 0.75f, -0.5f, 0.7f, 0.1f);

   
    // The root's drawRoot takes no parent name, unlike every other bone.
    becken.drawRoot("becken",getLoad("becken", "radius"), 10, 0.75f, -0.5f, 0.7f, 0.1f);
 
    // Each bone is added to a parent already built above, so this order must keep parents first;
    // add on a null parent throws.
    brust = becken.add(getLoad("brust", "radius"), 0.25f, 0.5f, 0.45f, 0.15f, 0f, 5f, 0f, 0f, 0f, 0.0f);  
    brust.setLink(getLoad("brust", "link"), 0.25f, 0.5f, 0.6f, 0.1f);
    brust.scenes = getLoadScenes("brust", 11);
    // drawRoot repeats the numbers in a fixed order: add's last six, add's first four, six setLink
    // extras, setLink's last four. Here 0,5,0,0,0,0 then 0.25,0.5,0.45,0.15 then six zeros then
    // 0.25,0.5,0.6,0.1. The int before them matches the getLoadScenes count, 11. Change both calls
    // together.
    brust.drawRoot("brust", "becken",getLoad("brust", "radius"), getLoad("brust", "link"), 11, 0f, 5f, 0f, 0f, 0f, 0.0f, 0.25f, 0.5f, 0.45f, 0.15f, 0.0f,0.0f,0.0f,0.0f,0.0f,0.0f, 0.25f, 0.5f, 0.6f, 0.1f);

    armLinks = brust.add(getLoad("armLinks", "radius"), 1.0f, -0.25f, 0.68f, -0.17f, -12f, -3.0f, 0f, 0f, 0f, 170.0f);
    // The long setLink form carries six leading values, which drawRoot gets in place of the six
    // zeros other bones pass.
    armLinks.setLink(getLoad("armLinks", "link"), -4f, -3f, 1f, 0f, 0f, 90.0f, 0.75f, 0.25f, 0.51f, -0.02f);
    armLinks.scenes = getLoadScenes("armLinks", 10);

    armLinks.drawRoot("armLinks", "brust", getLoad("armLinks", "radius"), getLoad("armLinks", "link"), 10, -12f, -3.0f, 0f, 0f, 0f, 170.0f, 1.0f, -0.25f, 0.68f, -0.17f, -4f, -3f, 1f, 0f, 0f, 90.0f, 0.75f, 0.25f, 0.51f, -0.02f);

    armRechts = brust.add(getLoad("armRechts", "radius"), 0.25f, -0.25f, 0.68f, -0.17f, 23.0f, -3.0f, 0f, 0f, 0f, -190.0f);

    armRechts.setLink(getLoad("armRechts", "link"), 4.0f, -3f, 1f, 0f, 0f, -90.0f, 0.0f, 0.25f, 0.51f, -0.02f);
    armRechts.scenes = getLoadScenes("armRechts", 10);

    armRechts.drawRoot("armRechts", "brust", getLoad("armRechts", "radius"), getLoad("armRechts", "link"), 10, 23.0f, -3.0f, 0f, 0f, 0f, -190.0f, 0.25f, -0.25f, 0.68f, -0.17f, 4.0f, -3f, 1f, 0f, 0f, -90.0f, 0.0f, 0.25f, 0.51f, -0.02f);

    arm2Links = armLinks.add(getLoad("arm2Links", "radius"), 1.0f, -0.25f, 0.9f, -0.18f, 0.0f, -30.0f, 0f, -45.0f, 0f, 0.0f);
    arm2Links.setLink(getLoad("arm2Links", "link"), 1f, -0.25f, 0.72f, -0.04f);
    arm2Links.scenes = getLoadScenes("arm2Links", 5);

    arm2Links.drawRoot("arm2Links", "armLinks", getLoad("arm2Links", "radius"), getLoad("arm2Links", "link"), 5, 0.0f, -30.0f, 0f, -45.0f, 0f, 0.0f, 1.0f, -0.25f, 0.9f, -0.18f, 0f,0f,0f,0f,0f,0f,1f, -0.25f, 0.72f, -0.04f);
    
    arm2Rechts = armRechts.add(getLoad("arm2Rechts", "radius"), 0.25f, -0.25f, 0.9f, -0.18f, 0.0f, -30.0f, 0f, -30.0f, 0f, 0.0f);

    arm2Rechts.setLink(getLoad("arm2Rechts", "link"), 0.25f, -0.25f, 0.72f, -0.04f);
    arm2Rechts.scenes = getLoadScenes("arm2Rechts", 5);

    arm2Rechts.drawRoot("arm2Rechts", "armRechts", getLoad("arm2Rechts", "radius"), getLoad("arm2Rechts", "link"), 5, 0.0f, -30.0f, 0f, -30.0f, 0f, 0.0f, 0.25f, -0.25f, 0.9f, -0.18f, 0f, 0f, 0f, 0f, 0f, 0f, 0.25f, -0.25f, 0.72f, -0.04f);
 
    handLinks = arm2Links.add(getLoad("handLinks", "radius"), 0.0f, 0.25f, 1.0f, -0.05f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0f);

    // Hands have no setLink or scenes, so drawRoot gets a null link, a count of 0 and zeros in
    // every link slot.
    handLinks.drawRoot("handLinks", "arm2Links", getLoad("handLinks", "radius"), null,  0, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0f, 0.0f, 0.25f, 1.0f, -0.05f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f);

    handRechts = arm2Rechts.add(getLoad("handRechts", "radius"), 0.0f, 0.25f, 1.0f, -0.05f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0f);

    handRechts.drawRoot("handRechts", "arm2Rechts", getLoad("handRechts", "radius"), null,  0, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0f, 0.0f, 0.25f, 1.0f, -0.05f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f);

    hals=brust.add(getLoad("hals", "radius"), 0.35f, 0.3f, 0.4f, 0.1f, 0f,-1f, 0f, 0f, 0f, 0f)  ;  

    hals.scenes = getLoadScenes("hals", 9);
    hals.drawRoot("hals", "brust", getLoad("hals", "radius"), getLoad("hals", "link"), 9,0f,-1f, 0f, 0f, 0f, 0f, 0.35f, 0.3f, 0.4f, 0.1f, 0f, 0f, 0f, 0f, 0f, 0f,0f,0f,0f,0f);

    kopf = hals.add(getLoad("kopf", "radius"), 0.0f, 1.0f, 0.0f, 0.5f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0f);
    kopf.drawRoot("kopf", "hals", getLoad("kopf", "radius"),  null, 0, 0.0f, 1.0f, 0.0f, 0.5f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0f,0f,0f,0f,0f,0f,   0f,0f,0f,0f);

    // Both beckenboden bones hang from becken, and each leg chain continues from one of them.
    beckenbodenrechts = becken.add(getLoad("beckenbodenrechts", "radius"), 0.75f, -0.25f, 0.84f, -0.04f, -3.0f, -7.0f, 1.0f, 180.0f, 180.0f, 0.0f);
    beckenbodenrechts.drawRoot("beckenbodenrechts", "becken", getLoad("beckenbodenrechts", "radius"), null, 0, -3.0f, -7.0f, 1.0f, 180.0f, 180.0f, 0.0f, 0.75f, -0.25f, 0.84f, -0.04f, 0f,0f,0f,0f,0f,0f,   0,0,0,0);

    beckenbodenlinks = becken.add(getLoad("beckenbodenlinks", "radius"), 0.5f, -0.25f, 0.84f, -0.04f, 3.0f, -7.0f, 1.0f, 180.0f, 180.0f, 0.0f);
    beckenbodenlinks.drawRoot("beckenbodenlinks",  "becken", getLoad("beckenbodenlinks", "radius"), null, 0, 3.0f, -7.0f, 1.0f, 180.0f, 180.0f, 0.0f, 0.5f, -0.25f, 0.84f, -0.04f, 0f,0f,0f,0f,0f,0f,   0,0,0,0);

    beinRechts = beckenbodenrechts.add(getLoad("beinRechts", "radius"), 0.75f, -0.25f, 0.84f, -0.04f, -1.0f, 2.0f, 1.0f, 180.0f, 0.0f, 0.0f);
    beinRechts.setLink(getLoad("beinRechts","link"), 0.75f, -0.25f, 0.80f, -0.01f);
    beinRechts.scenes = getLoadScenes("beinRechts", 11);

    beinRechts.drawRoot("beinRechts","beckenbodenrechts", getLoad("beinRechts", "radius"), getLoad("beinRechts", "link"), 11,  -1.0f, 2.0f, 1.0f, 180.0f, 0.0f, 0.0f, 0.75f, -0.25f, 0.84f, -0.04f, 0f,0f,0f,0f,0f,0f,   0.75f, -0.25f, 0.80f, -0.01f);


    beinLinks = beckenbodenlinks.add(getLoad("beinLinks", "radius"), 0.5f, -0.25f, 0.84f, -0.04f, 1.0f, 2.0f, 1.0f, 180.0f, 0.0f, 0.0f);
    beinLinks.setLink(getLoad("beinLinks", "link"), 0.5f, -0.25f, 0.80f, -0.01f);
    beinLinks.scenes = getLoadScenes("beinLinks", 11);

    beinLinks.drawRoot("beinLinks", "beckenbodenlinks", getLoad("beinLinks", "radius"), getLoad("beinLinks", "link"), 11,   1.0f, 2.0f, 1.0f, 180.0f, 0.0f, 0.0f, 0.5f, -0.25f, 0.84f, -0.04f, 0f,0f,0f,0f,0f,0f,   0.5f, -0.25f, 0.80f, -0.01f);

    bein2Rechts = beinRechts.add(getLoad("bein2Rechts", "radius"), 0.75f, -0.25f, 0.9f, -0.05f, 0.0f, 1.0f, 0.0f, -20.0f, 0.0f, 0.0f);
    bein2Rechts.setLink(getLoad("bein2Rechts", "link"), 0.75f, -0.25f, 0.85f, -0.01f);
    bein2Rechts.scenes = getLoadScenes("bein2Rechts", 11);

    bein2Rechts.drawRoot("bein2Rechts", "beinRechts", getLoad("bein2Rechts", "radius"), getLoad("bein2Rechts", "link"), 11, 0.0f, 1.0f, 0.0f, -20.0f, 0.0f, 0.0f, 0.75f, -0.25f, 0.9f, -0.05f, 0f,0f,0f,0f,0f,0f,   0.75f, -0.25f, 0.85f, -0.01f);

    bein2Links = beinLinks.add(getLoad("bein2Links", "radius"), 0.5f, -0.25f, 0.9f, -0.05f, 0.0f, 1.0f, 0.0f, -20.0f, 0.0f, 0.0f);

    bein2Links.setLink(getLoad("bein2Links", "link"), 0.5f, -0.25f, 0.85f,-0.01f);
    bein2Links.scenes = getLoadScenes("bein2Links", 11);

    bein2Links.drawRoot("bein2Links", "beinLinks", getLoad("bein2Links", "radius"), getLoad("bein2Links", "link"), 11, 0.0f, 1.0f, 0.0f, -20.0f, 0.0f, 0.0f,0.5f, -0.25f, 0.9f, -0.05f, 0f,0f,0f,0f,0f,0f,   0.5f, -0.25f, 0.85f, -0.01f);

    fussRechts = bein2Rechts.add(getLoad("fussRechts", "radius"), 0.3f, 0.2f, 0.9f, 0.1f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f);

    fussRechts.setLink(getLoad("fussRechts", "link"), 0.75f, -0.25f, 0.85f, -0.01f);
    fussRechts.scenes = getLoadScenes("fussRechts", 2);

    fussRechts.drawRoot("fussRechts", "bein2Rechts", getLoad("fussRechts", "radius"), getLoad("fussRechts", "link"), 2, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.3f, 0.2f, 0.9f, 0.1f, 0f,0f,0f,0f,0f,0f,   0.75f, -0.25f, 0.85f, -0.01f);

    
    fussLinks = bein2Links.add(getLoad("fussLinks", "radius"), 0.5f, 0.2f, 0.9f, 0.1f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f);
    
    fussLinks.setLink(getLoad("fussLinks", "link"), 0.5f, -0.25f, 0.85f, -0.01f);
    fussLinks.scenes = getLoadScenes("fussLinks", 2);

    fussLinks.drawRoot("fussLinks", "bein2Links", getLoad("fussLinks", "radius"), getLoad("fussLinks", "link"), 2, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.2f, 0.9f, 0.1f, 0f,0f,0f,0f,0f,0f,   0.5f, -0.25f, 0.85f, -0.01f);

  }

  boneMesh brust;
  boneMesh hals;
  boneMesh kopf;
  boneMesh armLinks;
  boneMesh armRechts;
  boneMesh arm2Links;
  boneMesh arm2Rechts;
  boneMesh handLinks;
  boneMesh handRechts;
  boneMesh beckenbodenlinks;
  boneMesh beckenbodenrechts;
  boneMesh beinRechts;
  boneMesh beinLinks;
  boneMesh bein2Rechts;
  boneMesh bein2Links;
  boneMesh fussLinks;
  boneMesh fussRechts;
  float[][] columnData;
  String[] st;
  float f1;
  int n1;
}
