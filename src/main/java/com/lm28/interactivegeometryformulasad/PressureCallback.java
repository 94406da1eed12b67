package com.lm28.interactivegeometryformulasad;

//------------------------------------------------------------------------
// PressureCallback
//------------------------------------------------------------------------
public interface PressureCallback
{
}
