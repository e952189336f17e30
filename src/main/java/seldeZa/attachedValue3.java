/*
 * Holds three mutable floats in one array so several callers can read and change a shared triple.
 * The x/y/z, 1/2/3 and indexed set/get names are aliases for the same indexes 0, 1 and 2.
 */
package seldeZa;

class attachedValue3 {  // ermöglicht die Parameterübergabe per reference
    /**
     * Created with length 3 in the constructor; get() hands out this same array, so writes through
     * it change this object.
     */
    float[] val;
    public attachedValue3(float f1, float f2, float f3) {
        val = new float[3];
        val[0] = f1;
        val[1] = f2;
        val[2] = f3;
    }


    public void setx(float f1) {val[0] = f1;}
    public void sety(float f1) {val[1] = f1;}
    public void setz(float f1) {val[2] = f1;}
    public void set1(float f1) {val[0] = f1;}
    public void set2(float f1) {val[1] = f1;}
    public void set3(float f1) {val[2] = f1;}
    public void x(float f1)    {val[0] = f1;}
    public void y(float f1)    {val[1] = f1;}
    public void z(float f1)    {val[2] = f1;}
    public void plusx(float f1)    {val[0] += f1;}
    public void plusy(float f1)    {val[1] += f1;}
    public void plusz(float f1)    {val[2] += f1;}
    public void minusx(float f1)    {val[0] -= f1;}
    public void minusy(float f1)    {val[1] -= f1;}
    public void minusz(float f1)    {val[2] -= f1;}
    public float x()     {return val[0];}
    public float y()     {return val[1];}
    public float z()     {return val[2];}
    public float get1() {return val[0];}
    public float get2() {return val[1];}
    public float get3() {return val[2];}
    public float[] get() {return val;}
    /**
     * Indexes outside 0 to 2 yield 0 instead of throwing.
     */
    public float get(int n) {if ((n < 0) || (n > 2)) return 0; else return val[n];}

    /**
     * Java % keeps the sign of the left operand, so a negative sum stays negative: val[0]=10,
     * valX=-30, modX=360 gives -20.
     */
    public void addModulo(float valX, float modX, float valY, float modY, float valZ, float modZ) {
        val[0] = (valX + val[0]) % modX;
        val[1] = (valY + val[1]) % modY;
        val[2] = (valZ + val[2]) % modZ;
    }


    /**
     * Wraps each sum into its modulus, then subtracts half the modulus once if the result lies
     * above that half; e.g. val[0]=170, valX=20, modX=360 gives 190, then 10.
     */
    public void addPendulum(float valX, float modX, float valY, float modY, float valZ, float modZ) {
        val[0] = (valX + val[0]) % modX;
        if (val[0] > (modX / 2)) val[0] -= (modX / 2);
        val[1] = (valY + val[1]) % modY;
        if (val[1] > (modY / 2)) val[1] -= (modY / 2);
         val[2] = (valZ + val[2]) % modZ;
        if (val[2] > (modZ / 2)) val[2] -= (modZ / 2);
    }


    public void set(float f1, float f2, float f3) {
        val[0] = f1;
        val[1] = f2;
        val[2] = f3;
    }

    public void add(float valX, float valY, float valZ) {
        val[0] += valX;
        val[1] += valY;
        val[2] += valZ;
    }

    /**
     * n must be 0, 1 or 2; any other index throws ArrayIndexOutOfBoundsException, unlike get(int).
     */
    public void set(float f1, int n) {val[n] = f1;}
    public void set(attachedValue3 f) {
        val[0] = f.get1();
        val[1] = f.get2();
        val[2] = f.get3();
    }

}
