package com.lm28.interactivegeometryformulasad;

//------------------------------------------------------------------------
// TimeCallback
//------------------------------------------------------------------------
public interface TimeCallback
{
}
